/*
 * Action-only navigation directions from the profile screen to settings, personal details and the
 * streak dialog, none carrying arguments.
 */
package tr.com.privolix.arabee.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import tr.com.privolix.arabee.R

/**
 * Not instantiable; callers use the companion functions.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileFragmentToSettingsNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_settings_nav)

    fun actionProfileFragmentToPersonalDetailsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_personalDetailsDialog)

    fun actionProfileFragmentToStreakDialog2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_streakDialog2)
  }
}
