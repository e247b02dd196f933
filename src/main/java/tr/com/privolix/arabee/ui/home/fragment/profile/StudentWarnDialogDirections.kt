/*
 * Exposes, under StudentWarnDialog's own name, the global home-graph actions. Each function
 * forwards to the function of the same name in HomeNavNewDirections and returns its NavDirections
 * unchanged, so navigation code tied to this dialog can reach those destinations without referring
 * to the graph-level class.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import androidx.navigation.NavDirections
import tr.com.privolix.arabee.HomeNavNewDirections

class StudentWarnDialogDirections private constructor() {

    companion object {
        fun actionToPaymentFragmentNew(): NavDirections = HomeNavNewDirections.actionToPaymentFragmentNew()
        fun actionToCoursesFragment(): NavDirections = HomeNavNewDirections.actionToCoursesFragment()
        fun actionToOfflineModeDialog(): NavDirections = HomeNavNewDirections.actionToOfflineModeDialog()
        fun actionToOfflineLessonDialog(): NavDirections = HomeNavNewDirections.actionToOfflineLessonDialog()
        fun actionGlobalReadingNav(): NavDirections = HomeNavNewDirections.actionGlobalReadingNav()
        fun actionGlobalPodcastNav(): NavDirections = HomeNavNewDirections.actionGlobalPodcastNav()
        fun actionToMediaControllerDialog(): NavDirections = HomeNavNewDirections.actionToMediaControllerDialog()
    }
}
