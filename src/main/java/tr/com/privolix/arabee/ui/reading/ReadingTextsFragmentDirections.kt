/*
 * Builds the NavDirections for going from the reading-texts list to a single text. The private
 * data class pairs the action id with a Bundle holding the three argument values under fixed keys.
 */
package tr.com.privolix.arabee.ui.reading

import android.os.Bundle
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class ReadingTextsFragmentDirections private constructor() {
  private data class ActionReadingTextsFragmentToReadingTextFragment(
    val textId: Long,
    val levelTitle: String,
    val imageUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_readingTextsFragment_to_readingTextFragment

    /**
     * A new Bundle is built on each read. The keys must match the destination's argument names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("textId", this.textId)
        result.putString("levelTitle", this.levelTitle)
        result.putString("imageUrl", this.imageUrl)
        return result
      }
  }

  companion object {
    fun actionReadingTextsFragmentToReadingTextFragment(
      textId: Long,
      levelTitle: String,
      imageUrl: String
    ): NavDirections =
        ActionReadingTextsFragmentToReadingTextFragment(textId, levelTitle, imageUrl)
  }
}
