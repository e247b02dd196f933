/*
 * Navigation actions from the payment screen: one action-only direction to the courses screen,
 * plus forwards to shared actions defined in HomeNavNewDirections.
 */
package tr.com.privolix.arabee.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class PaymentFragmentNewDirections private constructor() {
  companion object {
    fun actionPaymentFragmentNewToCoursesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragmentNew_to_coursesFragment)

    /**
     * These delegate instead of building their own NavDirections, so their destinations follow the
     * shared graph actions.
     */
    fun actionToPaymentFragmentNew(): NavDirections =
        HomeNavNewDirections.actionToPaymentFragmentNew()

    fun actionToCoursesFragment(): NavDirections = HomeNavNewDirections.actionToCoursesFragment()

    fun actionToOfflineModeDialog(): NavDirections =
        HomeNavNewDirections.actionToOfflineModeDialog()

    fun actionToOfflineLessonDialog(): NavDirections =
        HomeNavNewDirections.actionToOfflineLessonDialog()

    fun actionGlobalReadingNav(): NavDirections = HomeNavNewDirections.actionGlobalReadingNav()

    fun actionGlobalPodcastNav(): NavDirections = HomeNavNewDirections.actionGlobalPodcastNav()

    fun actionToMediaControllerDialog(): NavDirections =
        HomeNavNewDirections.actionToMediaControllerDialog()
  }
}
