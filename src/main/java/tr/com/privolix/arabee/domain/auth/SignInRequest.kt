/*
 * Immutable value holding device id, email, password and language for an email sign-in.
 */
package tr.com.privolix.arabee.domain.auth

data class SignInRequest (
    val deviceId: String,
    val email: String,
    val password: String,
    val language: String
)
