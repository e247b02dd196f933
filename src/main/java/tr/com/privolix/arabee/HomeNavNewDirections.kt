/*
 * Builds navigation directions for seven actions of a navigation graph; each factory wraps one
 * fixed action id in an ActionOnlyNavDirections, so none of them carries arguments.
 */
package tr.com.privolix.arabee

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeNavNewDirections private constructor() {
  companion object {
    /**
     * Each call creates a new ActionOnlyNavDirections whose argument Bundle is empty, so the
     * destination receives no values through it.
     */
    public fun actionToPaymentFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_paymentFragmentNew)

    public fun actionToCoursesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_coursesFragment)

    public fun actionToOfflineModeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_offlineModeDialog)

    public fun actionToOfflineLessonDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_offlineLessonDialog)

    public fun actionGlobalReadingNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_reading_nav)

    public fun actionGlobalPodcastNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_podcast_nav)

    public fun actionToMediaControllerDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_mediaControllerDialog)
  }
}
