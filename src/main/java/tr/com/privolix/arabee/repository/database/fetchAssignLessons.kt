/*
 * Lists the lesson entities of one assignment by forwarding its id unchanged to assignmentDbRepo.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.entity.AssignmentLessonEntity

internal suspend fun DatabaseRepoImpl.fetchAssignLessons(
    assignId: Long,
): List<AssignmentLessonEntity> = assignmentDbRepo.getAssignLessons(assignId)
