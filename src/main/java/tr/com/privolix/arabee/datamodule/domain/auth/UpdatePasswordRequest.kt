/*
 * Holds both passwords; positional arguments take the new password first, then the old.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class UpdatePasswordRequest(
    val newPassword: String,
    val oldPassword: String,
)
