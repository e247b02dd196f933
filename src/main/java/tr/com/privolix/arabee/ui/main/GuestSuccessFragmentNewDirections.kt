/*
 * Provides the single argument-free navigation action from the guest success screen to the avatar
 * status picker dialog.
 */
package tr.com.privolix.arabee.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class GuestSuccessFragmentNewDirections private constructor() {
  companion object {
    fun actionGuestSuccessFragmentNewToAvatarStatusPickerDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guestSuccessFragmentNew_to_avatarStatusPickerDialog)
  }
}
