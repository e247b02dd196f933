/*
 * Request body for guest sign-in, sending the device id and a language string.
 */
package tr.com.privolix.arabee.domain.auth

data class GuestSignInRequest(
    val deviceId: String,
    val language: String
)
