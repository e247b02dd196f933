/*
 * Builds the NavDirections value for moving from the email reminder screen to the edit email
 * dialog. The companion factory wraps the caller's values in a private data class. That class
 * reports the action id and packs the values into a Bundle under fixed keys when its arguments are
 * read.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

/**
 * Directions class for VerificationEmailReminderFragment
 */
class VerificationEmailReminderFragmentDirections private constructor() {
  companion object {
    /**
     * VerificationEmailReminderFragment to the edit email dialog
     */
    fun actionVerificationEmailReminderFragmentToEditEmailDialog(
      userEmail: String,
      targetIsBot: Int,
      targetId: Long,
      targetTitle: String,
      targetIsFinished: Boolean,
      fromSections: Boolean = true,
    ): NavDirections =
        ActionVerificationEmailReminderFragmentToEditEmailDialog(userEmail,
      targetIsBot, targetId, targetTitle, targetIsFinished,
      fromSections)
  }

  /**
   * Being a data class, two actions with equal argument values compare equal.
   */
  private data class ActionVerificationEmailReminderFragmentToEditEmailDialog(
      val userEmail: String,
      val targetIsBot: Int,
      val targetId: Long,
      val targetTitle: String,
      val targetIsFinished: Boolean,
      val fromSections: Boolean = true,
) : NavDirections {
    override val actionId: Int
      get() = R.id.action_verificationEmailReminderFragment_to_editEmailDialog

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to one copy do not reach
        // later reads.
        val result = Bundle()
        result.putString("userEmail", this.userEmail)
        // fromSections is always written and is true unless the caller passes false.
        result.putBoolean("fromSections", this.fromSections)
        result.putInt("targetIsBot", this.targetIsBot)
        result.putLong("targetId", this.targetId)
        result.putString("targetTitle", this.targetTitle)
        result.putBoolean("targetIsFinished", this.targetIsFinished)
        return result
      }
  }
}
