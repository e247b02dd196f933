/*
 * Wraps a single Boolean flag, changed, which is the only field equality compares.
 */
package tr.com.privolix.arabee.domain.user

data class ResetProgress(
    val changed: Boolean
)
