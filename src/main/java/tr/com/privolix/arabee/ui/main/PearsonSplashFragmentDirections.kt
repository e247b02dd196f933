/*
 * Holds the typed navigation action that leaves the Pearson splash screen, and its single action
 * leads to the app tour.
 */
package tr.com.privolix.arabee.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

public class PearsonSplashFragmentDirections private constructor() {
  public companion object {
    /**
     * Passes no arguments and sets only the action id.
     */
    public fun actionPearsonSplashFragmentToAppTourFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pearsonSplashFragment_to_appTourFragment2)
  }
}
