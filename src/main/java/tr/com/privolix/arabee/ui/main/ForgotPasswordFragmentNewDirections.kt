/*
 * Provides the single argument-free navigation action from the forgot-password fragment to the
 * check-email dialog; the private constructor blocks instances, leaving only the companion
 * function.
 */
package tr.com.privolix.arabee.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import tr.com.privolix.arabee.R

class ForgotPasswordFragmentNewDirections private constructor() {
  companion object {
    fun actionForgotPasswordFragmentNewToCheckEmailDialogNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordFragmentNew_to_checkEmailDialogNew)
  }
}
