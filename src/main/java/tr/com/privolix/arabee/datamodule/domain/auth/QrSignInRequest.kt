/*
 * Carries a device id plus an optional code that is null when the caller omits it.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class QrSignInRequest(
    val deviceId: String,
    val code: String? = null
)
