/*
 * Immutable value holding sign-up details, with a subscribe flag; equality compares all six
 * fields.
 */
package tr.com.privolix.arabee.domain.auth

data class SignUpRequest (
    val email: String,
    val fullName: String,
    val language: String,
    val password: String,
    val deviceId: String,
    val subscribe: Boolean
)
