/*
 * Reads and updates lesson rows and the lesson_saved queue. Progress is tracked through
 * passed_status_value: value 1 counts a lesson as finished in the count and sum queries. The
 * passed-status updates are guarded, so some calls change no rows. Lesson order comes from
 * lesson_order, except in updatePassedStatusForLessonsBefore, which compares ids. Saved lessons
 * are kept in order by _order, with at most ten returned.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.datamodule.database.entity.LessonEntity
import tr.com.privolix.arabee.datamodule.database.entity.LessonSavedEntity
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LevelLessonPassedCountDto

@Dao
interface LessonDao {
    /**
     * Returns the lessons of one level in lesson_order sequence.
     */
    @Query("select * from lesson where level_id=:levelId order by lesson_order")
    suspend fun getAllByLevelId(levelId: Long): List<LessonEntity>

    /**
     * The return type is non-null, so the id must exist.
     */
    @Query("select * from lesson where id=:lessonId")
    suspend fun getLessonById(lessonId: Long): LessonEntity

    /**
     * The WHERE clause keeps only rows whose passed_status_value equals the argument, and those
     * values are non-null. So within each level both counts come out equal. For example, a level
     * with three matching lessons yields 3 and 3.
     */
    @Query(
        """select l.level_id as levelId, 
        count(id) as totalLessons, count(passed_status_value) as completedLessons 
        from lesson l  WHERE l.passed_status_value=:passedStatusValue
        GROUP BY(l.level_id)""",
    )
    suspend fun getAllPassedCountLessons(passedStatusValue: Int): List<LevelLessonPassedCountDto>

    /**
     * Works like the grouped query but for a single level, and both counts again equal the number
     * of matching rows.
     */
    @Query(
        """select count(id) as totalLessons, count(passed_status_value) as completedLessons 
        from lesson  WHERE passed_status_value=:passedStatusValue and level_id=:levelId""",
    )
    suspend fun getPassedCountLessonsByLevelId(
        levelId: Long,
        passedStatusValue: Int,
    ): LevelLessonPassedCountDto

    @Query("Delete from lesson")
    suspend fun deleteAll()

    /**
     * Changes nothing unless no_of_complete is at least 8. For example, a lesson at 7 keeps its
     * old value.
     */
    @Query(
        "update lesson set passed_status_value=:passedStatusValue where id =:lessonId and no_of_complete >=8",
    )
    suspend fun setLessonPassedStatuesValue(
        lessonId: Long,
        passedStatusValue: Int,
    )

    /**
     * The WHERE on target.id discards unmatched rows, so this behaves like an inner join and
     * returns the lesson that owns the target.
     */
    @Query("select lesson.* from lesson left join target on target.lesson_id = lesson.id where target.id =:targetId limit 1")
    suspend fun getLessonByTargetId(targetId: Long): LessonEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg lessons: LessonEntity)

    /**
     * Adds up progress only for the level's lessons with passed_status_value 1.
     */
    @Query(
        """select sum(lesson.progress) from lesson where level_id = :levelId and passed_status_value = 1""",
    )
    suspend fun getTotalProgressByLevelId(levelId: Long): Int

    /**
     * Compares ids, not lesson_order. For lessonId 10, it updates lessons with ids below 10 whose
     * passed_status is 0, 1 or 3, and skips those already at value 1.
     */
    @Query(
        "update lesson set passed_status_value=:passedStatusValue where id <:lessonId and " +
            "(passed_status=0 or passed_status =1 or passed_status =3) and passed_status_value !=1",
    )
    suspend fun updatePassedStatusForLessonsBefore(
        lessonId: Long,
        passedStatusValue: Int,
    )

    /**
     * Overwrites all stats columns of one lesson at once.
     */
    @Query(
        """update lesson set questions = :questionsCount, 
        correct = :correctAnswers, wrong = :incorrectAnswers, progress = :progress, 
        score =:score, status =:status, laps_time = :lapsTime where id = :lessonId""",
    )
    suspend fun updateLessonStats(
        lessonId: Long,
        questionsCount: Int,
        correctAnswers: Int,
        incorrectAnswers: Int,
        progress: Int,
        score: Int,
        status: Int,
        lapsTime: Int,
    )

    /**
     * REPLACE overwrites an existing saved entry that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertLessonSaved(vararg lessonSavedEntity: LessonSavedEntity)

    /**
     * Returns at most ten saved lessons of the level, by _order ascending.
     */
    @Query("Select * from lesson_saved where level_id =:levelId order by _order ASC limit 10")
    suspend fun getSavedLessonsByLevelId(levelId: Long): List<LessonSavedEntity>

    /**
     * Returns at most ten saved lessons across all levels, by _order.
     */
    @Query("Select * from lesson_saved order by _order ASC limit 10")
    suspend fun getAllSavedLessons(): List<LessonSavedEntity>

    @Query("Delete from lesson_saved")
    suspend fun deleteAllLessonSaved()

    /**
     * An empty id list deletes nothing.
     */
    @Query("Delete from lesson_saved where id in (:ids)")
    suspend fun deleteLessonSavedByIds(ids: List<Long>)

    /**
     * Looks up lesson_order plus one across all levels. The result is null for the last lesson or
     * an unknown id. If several lessons share that order, the first row is returned.
     */
    @Query("select * from lesson where lesson_order = (select (lesson_order + 1) from lesson where id = :lessonId)")
    suspend fun getNextLessonByCurrentId(lessonId: Long): LessonEntity?

    @Query(
        """select count(id)
        from lesson where passed_status_value  = 1 """,
    )
    /**
     * Counts lessons with passed_status_value 1 in every level.
     */
    suspend fun getTotalFinishedLessons(): Int

    /**
     * Sets only revise_inner_status on a single lesson.
     */
    @Query(
        "update lesson set revise_inner_status = :reviseLessonStatus where id = :lessonId",
    )
    suspend fun updateReviseLessonStatus(
        lessonId: Long,
        reviseLessonStatus: Int,
    )
}
