/*
 * Has the same four fields as SocialSignInRequest but is a separate type, so the compiler keeps
 * the two apart.
 */
package tr.com.privolix.arabee.domain.auth

data class SocialSignupRequest (
    val deviceId: String,
    val language: String,
    val provider: String,
    val token: String,
)
