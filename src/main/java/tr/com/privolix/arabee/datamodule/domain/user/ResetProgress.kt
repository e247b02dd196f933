/*
 * Holds one changed flag and no other state or behavior.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class ResetProgress(
    val changed: Boolean
)
