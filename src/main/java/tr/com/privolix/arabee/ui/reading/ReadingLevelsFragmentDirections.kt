/*
 * Builds the navigation request from the reading levels screen to the reading texts screen. It
 * carries a level id and title that the receiving screen must read back under the same keys.
 */
package tr.com.privolix.arabee.ui.reading

import android.os.Bundle
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class ReadingLevelsFragmentDirections private constructor() {
  private data class ActionReadingLevelsFragmentToReadingTextsFragment(
    val levelId: Long,
    val levelTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_readingLevelsFragment_to_readingTextsFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so edits to a returned bundle are not kept.
        val result = Bundle()
        result.putLong("levelId", this.levelId)
        result.putString("levelTitle", this.levelTitle)
        return result
      }
  }

  companion object {
    fun actionReadingLevelsFragmentToReadingTextsFragment(levelId: Long, levelTitle: String):
        NavDirections = ActionReadingLevelsFragmentToReadingTextsFragment(levelId, levelTitle)
  }
}
