/*
 * Sign-in response carrying the user's email, full name, learning language, token and user id.
 */
package tr.com.privolix.arabee.domain.auth

data class SignInBody(
    val email: String,
    val fullName: String,
    val learningLanguage: String,
    val token: String,
    val userId: Long
)
