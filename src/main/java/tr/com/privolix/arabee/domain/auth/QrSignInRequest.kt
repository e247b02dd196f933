/*
 * Request body for QR sign-in, sending the device id; the code is optional and defaults to null.
 */
package tr.com.privolix.arabee.domain.auth

data class QrSignInRequest(
    val deviceId: String,
    val code: String? = null
)
