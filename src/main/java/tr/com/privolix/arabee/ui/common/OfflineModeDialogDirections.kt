/*
 * Exposes navigation actions for the offline mode dialog by delegating each one to the matching
 * action on HomeNavNewDirections, so each function returns whatever the home graph's directions
 * return. Because the constructor is private, the class is used only through its companion
 * functions.
 */
package tr.com.privolix.arabee.ui.common

import androidx.navigation.NavDirections

import tr.com.privolix.arabee.HomeNavNewDirections

class OfflineModeDialogDirections private constructor() {
  companion object {
    /**
     * Every function here takes no arguments and forwards the call unchanged.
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
