/*
 * Builds navigation requests from the assignment screen: one carries an assignment's id, title,
 * expiry date and download flag in a Bundle under fixed keys, while the other is a bare action
 * with no arguments.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

/**
 * The private constructor prevents instances, so callers use only the companion factories.
 */
class AssignmentFragmentNewDirections private constructor() {
  private data class ActionAssignmentFragmentToAssignmentLessonsFragmentNew(
    val assignId: Long,
    val assignTitle: String,
    val assignExpiryDate: String,
    val showDownloadLesson: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_assignmentFragment_to_assignmentLessonsFragmentNew

    /**
     * A fresh Bundle is built on every read, and each key must match the name the destination
     * reads, such as "assignId" stored as a Long.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("assignId", this.assignId)
        result.putString("assignTitle", this.assignTitle)
        result.putString("assignExpiryDate", this.assignExpiryDate)
        result.putBoolean("showDownloadLesson", this.showDownloadLesson)
        return result
      }
  }

  companion object {
    fun actionAssignmentFragmentToAssignmentLessonsFragmentNew(
      assignId: Long,
      assignTitle: String,
      assignExpiryDate: String,
      showDownloadLesson: Boolean
    ): NavDirections =
        ActionAssignmentFragmentToAssignmentLessonsFragmentNew(assignId, assignTitle,
            assignExpiryDate, showDownloadLesson)

    /**
     * This action needs no arguments, so ActionOnlyNavDirections is enough.
     */
    fun actionAssignmentFragmentToAssignmentFilterDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assignmentFragment_to_assignmentFilterDialog)
  }
}
