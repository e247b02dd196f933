/*
 * Supplies the navigation directions for leaving the email login screen, as one argument-free
 * action to the forgot-password destination.
 */
package tr.com.privolix.arabee.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import tr.com.privolix.arabee.R

class LoginWithEmailFragmentNewDirections private constructor() {
  companion object {
    fun actionLoginWithEmailFragmentNewToForgotPasswordFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginWithEmailFragmentNew_to_forgotPasswordFragmentNew)
  }
}
