/*
 * Exposes the navigation actions available from the media controller dialog. Each one delegates to
 * the matching action in HomeNavNewDirections, so the shared global actions can be used from this
 * destination.
 */
package tr.com.privolix.arabee.ui.podcast

import androidx.navigation.NavDirections

import tr.com.privolix.arabee.HomeNavNewDirections

/**
 * The private constructor means callers reach these actions only through the companion object.
 */
class MediaControllerDialogDirections private constructor() {
  companion object {
    fun actionToPaymentFragmentNew(): NavDirections =
        HomeNavNewDirections.actionToPaymentFragmentNew()
    
    fun actionToCoursesFragment(): NavDirections = HomeNavNewDirections.actionToCoursesFragment()
    
    fun actionToOfflineModeDialog(): NavDirections = HomeNavNewDirections.actionToOfflineModeDialog()
    
    fun actionToOfflineLessonDialog(): NavDirections =
        HomeNavNewDirections.actionToOfflineLessonDialog()
    
    fun actionGlobalReadingNav(): NavDirections = HomeNavNewDirections.actionGlobalReadingNav()
    
    fun actionGlobalPodcastNav(): NavDirections = HomeNavNewDirections.actionGlobalPodcastNav()
    
    /**
     * Includes the action that opens this dialog itself.
     */
    fun actionToMediaControllerDialog(): NavDirections =
        HomeNavNewDirections.actionToMediaControllerDialog()
  }
}
