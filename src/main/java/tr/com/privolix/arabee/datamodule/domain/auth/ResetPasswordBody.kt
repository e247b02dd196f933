/*
 * Holds an isSent flag declared as var, so it can change after the object is built.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class ResetPasswordBody(
    var isSent: Boolean,
)
