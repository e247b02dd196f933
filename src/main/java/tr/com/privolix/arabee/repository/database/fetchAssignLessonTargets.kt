/*
 * Suspending extension that passes the assignment and lesson ids to assignmentDbRepo and returns
 * its lesson progress unchanged.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.common.LessonProgressDto

suspend fun DatabaseRepoImpl.fetchAssignLessonTargets(assignId: Long, lessonId: Long): LessonProgressDto {
    return assignmentDbRepo.getAssignLessonTargets(assignId, lessonId)
}
