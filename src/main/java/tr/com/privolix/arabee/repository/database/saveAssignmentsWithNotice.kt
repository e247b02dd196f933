/*
 * Saves an assignment response through assignmentDbRepo and raises the helper's new-assignment
 * flag when the repository's listener callback reports growth with unseen entries.
 */
package tr.com.privolix.arabee.repository.database

import java.util.Locale

import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper

suspend fun DatabaseRepoImpl.saveAssignmentsWithNotice(
    assignmentRes: AssignmentRes,
    locale: Locale,
    assignmentHelper: AssignmentHelper
) {

    assignmentDbRepo.saveAssignments(assignmentRes, locale,
        object : AssignmentDbRepo.AssignmentListener {
            override fun onAssignmentReceived(
                sizeChanged: Int,
                hasUnseenAssignments: Boolean
            ) {
                // Flag new assignments only when the list grew and has unseen entries
                if (sizeChanged > 0 && hasUnseenAssignments) {
                    // This only ever sets the flag to true: for example, sizeChanged 0, or no
                    // unseen entries, leaves the flag unchanged.
                    assignmentHelper.setIsNewAssignAvailable(true)
                }
            }
        })

}
