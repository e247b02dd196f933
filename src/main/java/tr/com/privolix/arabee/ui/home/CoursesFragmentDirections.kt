/*
 * Builds NavDirections objects for navigation from the courses screen. Each companion factory
 * returns an action id and an argument Bundle for a NavController to use. Most actions carry no
 * arguments and wrap ActionOnlyNavDirections. The student-warning action packs a single boolean.
 * The remaining factories return whatever HomeNavNewDirections builds for the same action names.
 */
package tr.com.privolix.arabee.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class CoursesFragmentDirections private constructor() {
  /**
   * A data class, so two directions with the same isLang compare equal; isLang is false when the
   * caller omits it.
   */
  private data class ActionCoursesFragmentToStudentWarnDialog(
    public val isLang: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_coursesFragment_to_studentWarnDialog

    /**
     * A new Bundle is built on every read, with isLang stored under the key "isLang", so the
     * destination must read it back under that exact key.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("isLang", this.isLang)
        return result
      }
  }

  public companion object {
    /**
     * JvmOverloads adds a no-argument overload for Java callers, which passes isLang = false.
     */
    @JvmOverloads
    public fun actionCoursesFragmentToStudentWarnDialog(isLang: Boolean = false): NavDirections =
        ActionCoursesFragmentToStudentWarnDialog(isLang)

    public fun actionCoursesFragmentToPaymentFragmentNew(): NavDirections = ActionOnlyNavDirections(R.id.action_coursesFragment_to_paymentFragmentNew)

    /**
     * These forwarders return the HomeNavNewDirections result unchanged, so the action id comes
     * from that class rather than from here.
     */
    public fun actionToPaymentFragmentNew(): NavDirections =
        tr.com.privolix.arabee.HomeNavNewDirections.actionToPaymentFragmentNew()

    public fun actionToCoursesFragment(): NavDirections =
        tr.com.privolix.arabee.HomeNavNewDirections.actionToCoursesFragment()

    public fun actionToOfflineModeDialog(): NavDirections =
        tr.com.privolix.arabee.HomeNavNewDirections.actionToOfflineModeDialog()

    public fun actionToOfflineLessonDialog(): NavDirections =
        tr.com.privolix.arabee.HomeNavNewDirections.actionToOfflineLessonDialog()

    public fun actionGlobalReadingNav(): NavDirections =
        tr.com.privolix.arabee.HomeNavNewDirections.actionGlobalReadingNav()

    public fun actionGlobalPodcastNav(): NavDirections =
        tr.com.privolix.arabee.HomeNavNewDirections.actionGlobalPodcastNav()

    public fun actionToMediaControllerDialog(): NavDirections =
        tr.com.privolix.arabee.HomeNavNewDirections.actionToMediaControllerDialog()
  }
}
