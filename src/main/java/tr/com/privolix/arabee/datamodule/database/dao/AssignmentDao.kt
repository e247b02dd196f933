/*
 * Queries and updates the assignment table. Status values 3 and 4 split the rows into three lists:
 * status 3, status 4, and all others. The update methods change only progress, lesson-count and
 * quiz-score columns and leave status as it is. insertAll replaces rows by primary key, so a full
 * refresh can write over existing rows.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.datamodule.database.entity.AssignmentEntity
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentProgressDto

@Dao
interface AssignmentDao {
    /**
     * Excludes status 3 and 4 and lists the earliest deadline first. Together with the next two
     * queries, a row with any non-null status lands in exactly one of the three lists.
     */
    @Query(
        """SELECT id as assignmentId, name, progress, finished_lessons as completed  
        from assignment where status != 3 and status != 4 order by deadline """,
    )
    suspend fun getToDoAssignments(): List<AssignmentDto>

    /**
     * Status 3 only, latest deadline first, which is the reverse of the to-do ordering.
     */
    @Query(
        """SELECT id as assignmentId, name, progress, finished_lessons as completed 
        from assignment where status = 3 order by deadline desc""",
    )
    suspend fun getOverdueAssignments(): List<AssignmentDto>

    /**
     * Status 4 only, most recently completed first, ordered by completed_date instead of deadline.
     */
    @Query(
        """SELECT id as assignmentId, name, progress, finished_lessons as completed
        from assignment where status = 4 order by completed_date desc""",
    )
    suspend fun getDoneAssignments(): List<AssignmentDto>

    /**
     * The aliases rename columns to the AssignmentEntity field names. The result is null when no
     * row has that id.
     */
    @Query(
        """SELECT id as assignmentId,
         name as assignmentName, last_quiz_precent as lastQuizScore, 
        description, deadline, start_date, end_date, progress, finished_lessons as finishedLessonCount,
        status from assignment where id =:assignmentId""",
    )
    suspend fun getAssignmentById(assignmentId: Long): AssignmentEntity?

    @Query("DELETE FROM assignment")
    suspend fun deleteAll()

    /**
     * Skips rows with status 1 or 2, so every other status, 3 and 4 included, is reported.
     */
    @Query(
        """select id as assignId, progress as accuracyRatio, finished_lessons as finishedLessonCount,
         lesson_count as totalLessonCount, total_qst as totalQuestionCount, true_answer as correctCount, false_answer as falseCount
         from assignment 
         where status != 1 and status != 2""",
    )
    suspend fun getAssignmentProgress(): List<AssignmentProgressDto>

    /**
     * REPLACE deletes any row that has the same primary key and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg assignments: AssignmentEntity)

    /**
     * Writes only the quiz percentage column, whose name is spelled last_quiz_precent in the
     * schema.
     */
    @Query(
        "update assignment set last_quiz_precent =:accuracy  where id =:assignmentId",
    )
    suspend fun updateAssignmentQuiz(
        assignmentId: Long,
        accuracy: Int,
    )

    /**
     * Sets the progress and finished lesson count together, so the two stay consistent for a
     * single assignment.
     */
    @Query(
        "update assignment set progress = :assignProgress,finished_lessons=:finishedLessons where id =:assignmentId",
    )
    suspend fun updateAssignmentStats(
        assignmentId: Long,
        assignProgress: Int,
        finishedLessons: Int,
    )
}
