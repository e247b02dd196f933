/*
 * Gives this dialog the action to the media-controller dialog by delegating to
 * PodcastNavDirections; it cannot be instantiated.
 */
package tr.com.privolix.arabee.ui.podcast

import androidx.navigation.NavDirections
import tr.com.privolix.arabee.PodcastNavDirections

class SeriesInfoDialogDirections private constructor() {
  companion object {
    fun actionToMediaControllerDialog(): NavDirections =
        PodcastNavDirections.actionToMediaControllerDialog()
  }
}
