/*
 * Exposes the media-controller-dialog navigation action under this class by forwarding to
 * PodcastNavDirections, and the class cannot be instantiated.
 */
package tr.com.privolix.arabee.ui.podcast

import androidx.navigation.NavDirections
import tr.com.privolix.arabee.PodcastNavDirections

class PodcastOnBoardingDialogDirections private constructor() {
  companion object {
    public fun actionToMediaControllerDialog(): NavDirections =
        PodcastNavDirections.actionToMediaControllerDialog()
  }
}
