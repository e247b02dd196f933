/*
 * Provides the one navigation action from the splash screen, and it leads to the Pearson splash
 * destination.
 */
package tr.com.privolix.arabee.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

public class SplashFragmentDirections private constructor() {
  public companion object {
    /**
     * No arguments travel with this action, and only its id is set.
     */
    public fun actionSplashFragmentToPearsonSplashDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_pearsonSplashDialog)
  }
}
