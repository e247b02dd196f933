/*
 * Reads and updates per-assignment lesson rows, which are always addressed by assignment id plus
 * lesson id because the same lesson id can appear under several assignments. It also reads and
 * deletes lesson_saved rows, ordering them by timestamp and capping them at ten. updateLessonStats
 * overwrites the counters, and getTotalAssignProgress reads them back.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.datamodule.database.entity.AssignmentLessonEntity
import tr.com.privolix.arabee.datamodule.database.entity.LessonSavedEntity
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentTotalProgressDto

@Dao
interface AssignmentLessonDao {
    /**
     * Lists the lessons of one assignment in their _order sequence.
     */
    @Query("Select * from assignment_lesson where assignment_id =:assignId order by _order")
    suspend fun getLessonsByAssignId(assignId: Long): List<AssignmentLessonEntity>

    /**
     * Projects only the counters and order/name into the entity's fields. The match needs both the
     * lesson id and the assignment id.
     */
    @Query(
        """select questions as questionsCount, correct as correctAnswers, 
        wrong as incorrectAnswers, _order as lessonOrder,name as lessonName
        from assignment_lesson where id =:lessonId and assignment_id =:assignId""",
    )
    /**
     * The return type is non-null, so callers expect the pair of ids to exist.
     */
    suspend fun getLessonById(
        assignId: Long,
        lessonId: Long,
    ): AssignmentLessonEntity

    @Query("Delete from assignment_lesson")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg assignments: AssignmentLessonEntity)

    /**
     * Matches targetId against the lesson id column. The result is null when the pair does not
     * exist.
     */
    @Query("Select * from assignment_lesson where assignment_id =:assignId and id =:targetId")
    suspend fun getLessonByAssignAndTargetIds(
        assignId: Long,
        targetId: Long,
    ): AssignmentLessonEntity?

    @Query(
        """select questions as questionsCount, correct as correctAnswers, 
        wrong as incorrectAnswers, progress as progressRatio, score as scoreRatio from assignment_lesson where assignment_id = :assignmentId""",
    )
    /**
     * The query has no aggregation, so Room fills the single DTO from the first row of the
     * assignment only. For example, with three lesson rows, only the first one's questions and
     * correct values come back.
     */
    suspend fun getTotalAssignProgress(assignmentId: Long): AssignmentTotalProgressDto

    /**
     * Overwrites every counter at once. Both ids are required, so other assignments holding the
     * same lesson are left alone.
     */
    @Query(
        """update assignment_lesson set questions = :questionsCount, 
        correct = :correctAnswers, wrong = :incorrectAnswers, progress = :progress, 
        score =:score, status =:status,laps_time = :lapsTime where id = :lessonId 
        and assignment_id =:assignmentId""",
    )
    suspend fun updateLessonStats(
        lessonId: Long,
        assignmentId: Long,
        questionsCount: Int,
        correctAnswers: Int,
        incorrectAnswers: Int,
        progress: Int,
        score: Int,
        status: Int,
        lapsTime: Int,
    )

    /**
     * Returns at most the ten oldest saved entries for the assignment, by timestamp ascending.
     */
    @Query("select * from lesson_saved where assignId = :assignId ORDER BY timestamp ASC limit 10")
    suspend fun getSavedLessonsByAssignId(assignId: Long): List<LessonSavedEntity>

    /**
     * Returns the ten oldest saved entries across all assignments.
     */
    @Query("select * from lesson_saved ORDER BY timestamp ASC limit 10")
    suspend fun getAllSavedLessons(): List<LessonSavedEntity>

    /**
     * Deletes lesson_saved rows by their own id, not by lesson or assignment id. An empty list
     * deletes nothing.
     */
    @Query("Delete from lesson_saved where id in (:ids)")
    suspend fun deleteLessonSavedByIds(ids: List<Long>)
}
