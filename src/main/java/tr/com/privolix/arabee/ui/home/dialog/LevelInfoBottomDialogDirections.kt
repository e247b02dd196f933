/*
 * Supplies the navigation from the level info sheet to the levels screen as argument-free
 * directions, and the private constructor leaves only the companion factory.
 */
package tr.com.privolix.arabee.ui.home.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class LevelInfoBottomDialogDirections private constructor() {
  companion object {
    fun actionLevelInfoBottomDialogToLevelsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_levelInfoBottomDialog_to_levelsFragment)
  }
}
