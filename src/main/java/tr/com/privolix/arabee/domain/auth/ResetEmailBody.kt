/*
 * Response flag telling whether a reset email was sent; unlike its neighbours, the field is
 * mutable.
 */
package tr.com.privolix.arabee.domain.auth

data class ResetEmailBody(
    var isSent: Boolean
)
