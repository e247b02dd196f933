/*
 * Exposes the navigation actions available from the offline lesson dialog. Each function returns
 * the matching global action built by HomeNavNewDirections.
 */
package tr.com.privolix.arabee.ui.home.dialog

import androidx.navigation.NavDirections
import tr.com.privolix.arabee.HomeNavNewDirections

/**
 * The private constructor means no instance can be created, so callers use the companion functions
 * directly.
 */
class OfflineLessonDialogDirections private constructor() {
  companion object {
    /**
     * Nothing is added here. Every function just forwards the call, so the destination and any
     * arguments come from HomeNavNewDirections.
     */
    public fun actionToPaymentFragmentNew(): NavDirections =
        HomeNavNewDirections.actionToPaymentFragmentNew()

    public fun actionToCoursesFragment(): NavDirections =
        HomeNavNewDirections.actionToCoursesFragment()

    public fun actionToOfflineModeDialog(): NavDirections =
        HomeNavNewDirections.actionToOfflineModeDialog()

    public fun actionToOfflineLessonDialog(): NavDirections =
        HomeNavNewDirections.actionToOfflineLessonDialog()

    public fun actionGlobalReadingNav(): NavDirections =
        HomeNavNewDirections.actionGlobalReadingNav()

    public fun actionGlobalPodcastNav(): NavDirections =
        HomeNavNewDirections.actionGlobalPodcastNav()

    public fun actionToMediaControllerDialog(): NavDirections =
        HomeNavNewDirections.actionToMediaControllerDialog()
  }
}
