/*
 * Holds one changed flag returned for a profile update.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class UpdateProfile(
    val changed: Boolean
)
