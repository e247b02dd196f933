/*
 * Builds the navigation directions out of the personal details dialog: the avatar status picker
 * action carries no arguments, while the email edit action also carries the given email as a
 * Bundle argument.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class PersonalDetailsDialogDirections private constructor() {
  private data class ActionPersonalDetailsDialogToEditEmailDialog2(
    val userEmail: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_personalDetailsDialog_to_editEmailDialog2

    /**
     * A new Bundle is built on each read, and the destination must read the email under the same
     * userEmail key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userEmail", this.userEmail)
        return result
      }
  }

  companion object {
    public fun actionPersonalDetailsDialogToAvatarStatusPickerDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDetailsDialog_to_avatarStatusPickerDialog)

    public fun actionPersonalDetailsDialogToEditEmailDialog2(userEmail: String): NavDirections =
        ActionPersonalDetailsDialogToEditEmailDialog2(userEmail)
  }
}
