/*
 * Hands the assignment and lesson ids straight to assignmentDbRepo and returns its nullable
 * targets unchanged.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.common.LessonTargetsDto

internal suspend fun DatabaseRepoImpl.fetchAssignLessonTargetsNew(
    assignId: Long,
    lessonId: Long
): LessonTargetsDto? = assignmentDbRepo.getAssignLessonTargetsNew(assignId, lessonId)
