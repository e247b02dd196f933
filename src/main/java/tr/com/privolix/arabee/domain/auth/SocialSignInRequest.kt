/*
 * Immutable value pairing a provider name and token with device id and language.
 */
package tr.com.privolix.arabee.domain.auth

data class SocialSignInRequest (
    val deviceId: String,
    val language: String,
    val provider: String,
    val token: String
)
