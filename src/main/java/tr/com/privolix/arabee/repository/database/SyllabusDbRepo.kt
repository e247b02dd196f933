/*
 * Declares the suspending database operations for the syllabus: saving a fetched syllabus,
 * clearing stored data, reading levels, lessons, targets, courses and progress as entities or
 * DTOs, and writing target progress and question counts. Callers pass a SharedPref into the save
 * and lesson-loading calls, so those operations take preference state as an input along with the
 * database.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.entity.CourseEntity
import tr.com.privolix.arabee.database.entity.LevelEntity
import tr.com.privolix.arabee.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.dto.syllabus.common.LessonTargetsDto
import tr.com.privolix.arabee.dto.syllabus.common.LevelLessonsDto
import tr.com.privolix.arabee.dto.syllabus.common.PlacementTestResultDto
import tr.com.privolix.arabee.dto.syllabus.common.TargetSyllabusDto
import tr.com.privolix.arabee.dto.syllabus.common.UserAllProgressDto
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref

interface SyllabusDbRepo {

    suspend fun saveSyllabusNew(syllabus: SyllabusRes, sharedPref: SharedPref)

    suspend fun deleteDbData()

    suspend fun getAllLevels(): List<LevelEntity>

    suspend fun getLevelsByIds(ids: List<Long>): List<LevelEntity>

    suspend fun getLessonTargets(lessonId: Long): LessonTargetsDto

    suspend fun getTargetSyllabusById(targetId: Long): TargetSyllabusDto

    suspend fun getAllLevelsProgress(): UserAllProgressDto

    suspend fun getLevelLessonsNew(
        levelId: Long,
        courseId: Long,
        sharedPref: SharedPref
    ): LevelLessonsDto

    suspend fun getTargetStatusNLevelTitle(targetId: Long): PlacementTestResultDto

    suspend fun updateTargetProgress(
        targetId: Long,
        lessonId: Long,
        levelId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int
    ): Int

    suspend fun updateTargetLessonQstCount(
        qstCount: Int,
        targetId: Long,
    )

    /**
     * Takes the same arguments and returns the same result type as updateTargetProgress, as a
     * separate operation that implementers must provide.
     */
    suspend fun updateTargetProgressNew(
        targetId: Long,
        lessonId: Long,
        levelId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int
    ): Int

    /**
     * Unlike the other list getters, this one may return null, so callers must handle null as well
     * as an empty list. getCourseById may also return null.
     */
    suspend fun getCourses() : List<CourseEntity>?

    suspend fun getCourseById(courseId: Long) : CourseEntity?

}
