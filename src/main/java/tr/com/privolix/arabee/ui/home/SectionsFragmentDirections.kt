/*
 * Builds typed navigation actions that leave the sections screen for the email-verification
 * reminder or the sign-up dialog. Callers use the companion factories, which return private data
 * classes as plain NavDirections. Each class copies its fields into a Bundle under fixed string
 * keys, and the target destinations must read those same keys.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

/**
 * The private constructor blocks instantiation, so the companion functions are the only entry
 * point.
 */
class SectionsFragmentDirections private constructor() {
  private data class ActionSectionsFragmentToVerificationEmailReminderFragment(
    val userEmail: String,
    val targetIsBot: Int,
    val targetId: Long,
    val targetTitle: String,
    val targetIsFinished: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_sectionsFragment_to_verificationEmailReminderFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing a returned bundle does not
        // affect the action object.
        val result = Bundle()
        result.putString("userEmail", this.userEmail)
        result.putInt("targetIsBot", this.targetIsBot)
        result.putLong("targetId", this.targetId)
        result.putString("targetTitle", this.targetTitle)
        result.putBoolean("targetIsFinished", this.targetIsFinished)
        return result
      }
  }

  /**
   * Carries the same target fields as the reminder action but no email, and adds the
   * profile-completion and origin flags.
   */
  private data class ActionSectionsFragmentToSingUpFreeDialog(
    val targetIsBot: Int,
    val targetId: Long,
    val targetTitle: String,
    val targetIsFinished: Boolean,
    val shouldCompleteProfile: Boolean,
    val fromSections: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_sectionsFragment_to_singUpFreeDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // fromSections is always written, so the dialog gets true unless a caller passed false
        // explicitly.
        result.putBoolean("fromSections", this.fromSections)
        result.putInt("targetIsBot", this.targetIsBot)
        result.putLong("targetId", this.targetId)
        result.putString("targetTitle", this.targetTitle)
        result.putBoolean("targetIsFinished", this.targetIsFinished)
        result.putBoolean("shouldCompleteProfile", this.shouldCompleteProfile)
        return result
      }
  }

  companion object {
    fun actionSectionsFragmentToVerificationEmailReminderFragment(
      userEmail: String,
      targetIsBot: Int,
      targetId: Long,
      targetTitle: String,
      targetIsFinished: Boolean
    ): NavDirections =
        ActionSectionsFragmentToVerificationEmailReminderFragment(userEmail, targetIsBot, targetId,
        targetTitle, targetIsFinished)

    /**
     * Leaving out fromSections sends true, which marks the dialog as opened from the sections
     * screen.
     */
    fun actionSectionsFragmentToSingUpFreeDialog(
      targetIsBot: Int,
      targetId: Long,
      targetTitle: String,
      targetIsFinished: Boolean,
      shouldCompleteProfile: Boolean,
      fromSections: Boolean = true
    ): NavDirections =
        ActionSectionsFragmentToSingUpFreeDialog(targetIsBot, targetId, targetTitle, targetIsFinished,
        shouldCompleteProfile, fromSections)
  }
}
