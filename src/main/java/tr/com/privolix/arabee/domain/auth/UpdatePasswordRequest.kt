/*
 * Immutable value holding the old and new passwords for a password change.
 */
package tr.com.privolix.arabee.domain.auth

data class UpdatePasswordRequest (
    val newPassword: String,
    val oldPassword: String,
)
