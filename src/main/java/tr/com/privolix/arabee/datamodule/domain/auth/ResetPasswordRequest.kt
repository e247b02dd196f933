/*
 * Carries a single email string as an immutable data class that compares by value.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class ResetPasswordRequest(
    val email: String,
)
