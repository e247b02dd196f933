/*
 * Builds an argument-free navigation action to the media controller dialog, and the private
 * constructor leaves only the companion factory.
 */
package tr.com.privolix.arabee

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PodcastNavDirections private constructor() {
    companion object {
        fun actionToMediaControllerDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_mediaControllerDialog)
    }
}
