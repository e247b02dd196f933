/*
 * Wraps a single academy login URL string, the only value this type carries.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class OneSignalInitParams(
    val academyLoginUrl: String
)
