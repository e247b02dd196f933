/*
 * Builds the navigation action from the tour screen to the main fragment, packing its single
 * boolean into a Bundle that the navigation library passes on.
 */
package tr.com.privolix.arabee.ui.main

import android.os.Bundle
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

public class AppTourFragmentDirections private constructor() {
  public companion object {
    public fun actionAppTourFragment2ToMainFragmentNew(FROMONBOARDING: Boolean = true): NavDirections =
        ActionAppTourFragment2ToMainFragmentNew(FROMONBOARDING)
  }

  private data class ActionAppTourFragment2ToMainFragmentNew(
    public val FROMONBOARDING: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_appTourFragment2_to_mainFragmentNew

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving fragment must read the argument under this exact key.
        result.putBoolean("FROM_ONBOARDING", this.FROMONBOARDING)
        return result
      }
  }
}
