/*
 * Supplies the navigation request that opens the linguistic dialog from the text details screen;
 * it carries only the action id and no arguments.
 */
package tr.com.privolix.arabee.ui.reading

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class ReadingTextDetailsFragmentDirections private constructor() {
  companion object {
    fun actionReadingTextDetailsFragmentToReadingTextLinguisticDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_readingTextDetailsFragment_to_readingTextLinguisticDialog)
  }
}
