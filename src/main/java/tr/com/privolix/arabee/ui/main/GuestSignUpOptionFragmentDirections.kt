/*
 * Builds the NavDirections for the three actions that leave the guest sign-up option screen. The
 * private constructor means callers get directions only through the companion factories. The login
 * and social auth actions carry an argument Bundle, while the email action carries none.
 */
package tr.com.privolix.arabee.ui.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class GuestSignUpOptionFragmentDirections private constructor() {
  /**
   * Stores its flag under the key "FROM_GUEST_SIGNUP", defaulting to true.
   */
  private data class ActionGuestSignUpOptionFragmentToLoginFragmentNew(
    val FROMGUESTSIGNUP: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_guestSignUpOptionFragment_to_loginFragmentNew

    /**
     * The getter builds a new Bundle on every read, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("FROM_GUEST_SIGNUP", this.FROMGUESTSIGNUP)
        return result
      }
  }

  /**
   * The Int is stored under "dialogType"; GuestSignUpOptionFragment always sends the default of 0.
   */
  private data class ActionGuestSignUpOptionFragmentToSocialAuthFragmentNew(
    val dialogType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_guestSignUpOptionFragment_to_socialAuthFragmentNew

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("dialogType", this.dialogType)
        return result
      }
  }

  companion object {
    fun actionGuestSignUpOptionFragmentToLoginFragmentNew(fROMGUESTSIGNUP: Boolean = true):
        NavDirections = ActionGuestSignUpOptionFragmentToLoginFragmentNew(fROMGUESTSIGNUP)

    /**
     * Uses ActionOnlyNavDirections, which holds just the action id and no arguments.
     */
    fun actionGuestSignUpOptionFragmentToGuestSignUpWithEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guestSignUpOptionFragment_to_guestSignUpWithEmailFragment)

    fun actionGuestSignUpOptionFragmentToSocialAuthFragmentNew(dialogType: Int = 0): NavDirections =
        ActionGuestSignUpOptionFragmentToSocialAuthFragmentNew(dialogType)
  }
}
