/*
 * Builds the navigation actions that leave the social sign-in screen: one goes to the guest
 * success screen and one goes to the login screen.
 */
package tr.com.privolix.arabee.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

/**
 * The private constructor means callers use only the companion functions.
 */
public class SocialAuthFragmentNewDirections private constructor() {
  public companion object {
    /**
     * Neither action takes arguments, so each returns an ActionOnlyNavDirections that carries only
     * its action id.
     */
    public fun actionSocialAuthFragmentNewToGuestSuccessFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_socialAuthFragmentNew_to_guestSuccessFragmentNew)

    public fun actionSocialAuthFragmentNewToLoginFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_socialAuthFragmentNew_to_loginFragmentNew)
  }
}
