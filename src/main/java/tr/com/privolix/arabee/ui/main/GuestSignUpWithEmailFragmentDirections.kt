/*
 * Builds the NavDirections for the two navigation actions that leave the guest email sign-up
 * screen. The action to login packs its single boolean argument into a Bundle, while the action to
 * the success screen carries no arguments.
 */
package tr.com.privolix.arabee.ui.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class GuestSignUpWithEmailFragmentDirections private constructor() {
  private data class ActionGuestSignUpWithEmailFragmentToLoginFragmentNew(
    val FROMSIGNUPEMAIL: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_guestSignUpWithEmailFragment_to_loginFragmentNew

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key is "FROM_SIGNUP_EMAIL", not the property name, so the login destination
        // has to read this exact key.
        result.putBoolean("FROM_SIGNUP_EMAIL", this.FROMSIGNUPEMAIL)
        return result
      }
  }

  companion object {
    fun actionGuestSignUpWithEmailFragmentToLoginFragmentNew(FROMSIGNUPEMAIL: Boolean = true):
        NavDirections = ActionGuestSignUpWithEmailFragmentToLoginFragmentNew(FROMSIGNUPEMAIL)

    fun actionGuestSignUpWithEmailFragmentToGuestSuccessFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guestSignUpWithEmailFragment_to_guestSuccessFragmentNew)
  }
}
