/*
 * Suspending extension that returns assignmentDbRepo's progress for one assignment id, with no
 * further processing.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.common.AssignProgressDto

suspend fun DatabaseRepoImpl.fetchAssignProgressById(assignId: Long): AssignProgressDto {
    return assignmentDbRepo.getAssignProgressById(assignId)
}
