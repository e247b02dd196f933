/*
 * Suspending extension that forwards a lesson id to syllabusDbRepo and returns that lesson's
 * targets.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.common.LessonTargetsDto

suspend fun DatabaseRepoImpl.loadLessonTargetsById(lessonId: Long): LessonTargetsDto {
    return syllabusDbRepo.getLessonTargets(lessonId)
}
