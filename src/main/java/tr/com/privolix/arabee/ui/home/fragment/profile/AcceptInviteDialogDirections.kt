/*
 * Builds the navigation action from the accept-invite dialog to the confirm-invite dialog and
 * packs the school name and code string as its arguments; the companion factory is the only way to
 * obtain it.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class AcceptInviteDialogDirections private constructor() {
  companion object {
    fun actionAcceptInviteDialogToConfirmInviteDialog(
      schoolName: String,
      codeString: String
    ): NavDirections = ActionAcceptInviteDialogToConfirmInviteDialog(schoolName, codeString)
  }

  private data class ActionAcceptInviteDialogToConfirmInviteDialog(
    val schoolName: String,
    val codeString: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_acceptInviteDialog_to_confirmInviteDialog

    /**
     * Each read creates a new Bundle, and the destination must read the same keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("schoolName", this.schoolName)
        result.putString("codeString", this.codeString)
        return result
      }
  }
}
