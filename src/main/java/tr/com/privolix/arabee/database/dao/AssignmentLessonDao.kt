/*
 * Room access to the lesson rows of each assignment. Rows are bulk-inserted with replace on
 * conflict, and each row's question statistics, score, status and average lap time are overwritten
 * in one update. Every lookup and update filters on the assignment id as well as the lesson id.
 * The progress query sums target counts across an assignment's lessons in SQL and leaves any ratio
 * to the caller.
 */
package tr.com.privolix.arabee.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.database.entity.AssignmentLessonEntity
import tr.com.privolix.arabee.model.Assignments.AssignmentTotalProgressBody

@Dao
interface AssignmentLessonDao {

    /**
     * Only the row matching both the lesson id and the assignment id is overwritten, so a lesson
     * id stored under another assignment keeps its own statistics.
     */
    @Query(
        """UPDATE AssignmentLessonEntity SET questionCount = :questionsCount, correctAns = :correctAnswers, incorrectAns = :incorrectAnswers,
     progress = :progress, lastScore = :score, status = :status, avgLapsTime = :lapsTime 
    WHERE id = :lessonId and assignId = :assignmentId"""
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

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(assignments: Array<AssignmentLessonEntity>)

    @Query("SELECT * FROM AssignmentLessonEntity WHERE assignId = :assignId")
    suspend fun getLessonsByAssignId(assignId: Long): List<AssignmentLessonEntity>

    /**
     * SQL sums over the lessons of one assignment. Lessons with assignedTargetCount 3 and 5 and
     * finishedCount 2 and 5 give totalCount 8 and totalFinishedCount 7. An assignment with no
     * lesson rows makes SUM return NULL for both.
     */
    @Query("SELECT SUM(assignedTargetCount) as totalCount, SUM(finishedCount) as totalFinishedCount FROM AssignmentLessonEntity WHERE assignId = :assignmentId")
    suspend fun getTotalAssignProgress(assignmentId: Long): AssignmentTotalProgressBody

    @Query("SELECT * FROM AssignmentLessonEntity WHERE id = :lessonId and assignId = :assignId")
    suspend fun getLessonById(assignId: Long, lessonId: Long): AssignmentLessonEntity

    /**
     * The targetId argument is compared with the lesson row's id column, so for equal arguments
     * this returns the same row as getLessonById.
     */
    @Query("SELECT * FROM AssignmentLessonEntity WHERE id = :targetId and assignId = :assignId")
    suspend fun getLessonByAssignAndTargetIds(assignId: Long, targetId: Long): AssignmentLessonEntity

    @Query("DELETE FROM AssignmentLessonEntity")
    suspend fun deleteAll()

}
