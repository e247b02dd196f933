/*
 * Response carrying a single flag for whether the account was deleted.
 */
package tr.com.privolix.arabee.domain.auth

data class DeleteAccount(
    val deleted: Boolean
)
