/*
 * Provides an argument-free navigation action that moves from the delete-account dialog to the
 * delete-success dialog by its action ID.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class DeleteAccountDialogDirections private constructor() {
  companion object {
    public fun actionDeleteAccountDialogToDeleteSuccessDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deleteAccountDialog_to_deleteSuccessDialog)
  }
}
