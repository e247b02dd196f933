/*
 * Builds the navigation action from the assignment lessons screen to the assignment sections
 * screen and packs five assignment and lesson values into its argument Bundle. Callers use the
 * companion factory, which returns the private data class typed as a plain NavDirections. The
 * navigation component then reads actionId and arguments from it when navigating.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class AssignmentLessonsFragmentNewDirections private constructor() {
    private data class ActionAssignmentLessonsFragmentToAssignmentSectionsFragment(
        val assignId: Long,
        val assignTitle: String,
        val assignExpiryDate: String,
        val selectedLessonId: Long,
        val isDownloaded: Boolean
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_assignmentLessonsFragment_to_assignmentSectionsFragment

        /**
         * A new Bundle is built on each read. These string keys must equal the ones the sections
         * fragment reads in onCreate, or that fragment falls back to 0, false or an empty string.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("assignId", this.assignId)
            result.putString("assignTitle", this.assignTitle)
            result.putString("assignExpiryDate", this.assignExpiryDate)
            result.putLong("selectedLessonId", this.selectedLessonId)
            result.putBoolean("isDownloaded", this.isDownloaded)
            return result
        }
    }

    companion object {
        public fun actionAssignmentLessonsFragmentToAssignmentSectionsFragment(
            assignId: Long,
            assignTitle: String,
            assignExpiryDate: String,
            selectedLessonId: Long,
            isDownloaded: Boolean
        ): NavDirections = ActionAssignmentLessonsFragmentToAssignmentSectionsFragment(
                assignId,
                assignTitle,
                assignExpiryDate,
                selectedLessonId,
                isDownloaded
            )
    }
}
