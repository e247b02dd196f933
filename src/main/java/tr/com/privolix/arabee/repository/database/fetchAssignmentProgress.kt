/*
 * Reads progress for one assignment in one class, with a non-null result, unlike the nullable
 * target lookups.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.common.AssignProgressDto

internal suspend fun DatabaseRepoImpl.fetchAssignmentProgress(
    assignId: Long,
    classId: Long,
): AssignProgressDto = assignmentDbRepo.getAssignmentProgress(assignId, classId)
