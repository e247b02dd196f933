/*
 * Suspending extension that passes the level id, course id and SharedPref unchanged to
 * syllabusDbRepo.getLevelLessonsNew and reads no preferences itself.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.dto.syllabus.common.LevelLessonsDto
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref

suspend fun DatabaseRepoImpl.loadLevelLessons(
    levelId: Long,
    courseId: Long,
    sharedPref: SharedPref
): LevelLessonsDto {
    return syllabusDbRepo.getLevelLessonsNew(levelId, courseId, sharedPref)
}
