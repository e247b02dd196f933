/*
 * Builds NavDirections for each action leaving the welcome screen. Private data classes pair an
 * action id with a Bundle of its arguments. Callers get only the companion factories, which return
 * the NavDirections interface.
 */
package tr.com.privolix.arabee.ui.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class MainFragmentNewDirections private constructor() {
  /**
   * Bundle keys such as "LANGUAGE_UPDATED" must match the argument names the destination reads.
   */
  private data class ActionMainFragmentNewToLearningPathFragmentNewV3(
    val LANGUAGEUPDATED: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragmentNew_to_learningPathFragmentNewV3

    override val arguments: Bundle
        get() {
      val result = Bundle()
      result.putBoolean("LANGUAGE_UPDATED", this.LANGUAGEUPDATED)
      return result
    }
  }

  private data class ActionMainFragmentNewToLoginFragmentNew(
    val FROMSETTINGS: Boolean,
    val FROMLEARNING: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragmentNew_to_loginFragmentNew

    /**
     * Built fresh on each access from the two booleans.
     */
    override val arguments: Bundle
        get() {
      val result = Bundle()
      result.putBoolean("FROM_SETTINGS", this.FROMSETTINGS)
      result.putBoolean("FROM_LEARNING", this.FROMLEARNING)
      return result
    }
  }

  private data class ActionMainFragmentNewToGuestSignUpOptionFragment(
    val ONBACKGOTO: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragmentNew_to_guestSignUpOptionFragment

    override val arguments: Bundle
        get() {
      val result = Bundle()
      result.putInt("ON_BACK_GOTO", this.ONBACKGOTO)
      return result
    }
  }

  companion object {
    fun actionMainFragmentNewToLearningPathFragmentNewV3(languageUpdated: Boolean):
        NavDirections =
        ActionMainFragmentNewToLearningPathFragmentNewV3(languageUpdated)

    fun actionMainFragmentNewToLoginFragmentNew(fromSettings: Boolean, fromLearning: Boolean):
        NavDirections = ActionMainFragmentNewToLoginFragmentNew(fromSettings, fromLearning)

    /**
     * The factory repeats the default of 1, so calling it with no argument yields ON_BACK_GOTO =
     * 1.
     */
    fun
        actionMainFragmentNewToGuestSignUpOptionFragment(onBackGoto: Int = 1): NavDirections =
        ActionMainFragmentNewToGuestSignUpOptionFragment(onBackGoto)

    /**
     * The splash action carries no arguments, so plain action-only directions are enough.
     */
    fun actionMainFragmentNewToSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragmentNew_to_splashFragment)
  }
}
