/*
 * Immutable single-flag value recording whether something changed.
 */
package tr.com.privolix.arabee.domain.auth

data class UpdatedStatusBody(
    val changed: Boolean
)
