/*
 * Reads and updates per-assignment activity (target) rows. Each row is identified by a target id
 * within an assignment, and listing also filters by lesson. The selects alias columns into
 * AssignmentTargetEntity and TargetSyllabusDto. The detail query reuses the DTO that TargetDao
 * returns, so screens can use one model for both sources.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.datamodule.database.entity.AssignmentTargetEntity
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.TargetSyllabusDto

@Dao
interface AssignmentTargetDao {
    /**
     * Returns the lesson's targets grouped by type, and by _order within each type. The aliases
     * map columns to entity fields.
     */
    @Query(
        """select id, questions as questionCount,correct as correctAnsCount, wrong as wrongAnsCount, 
            type, progress, finished_lessons as completedActivityCount, name, duration_time as activityDuration
        from assignment_target where lesson_id =:lessonId and assignment_id = :assignmentId  order by type, _order""",
    )
    suspend fun getTargetsByLessonId(
        lessonId: Long,
        assignmentId: Long,
    ): List<AssignmentTargetEntity>

    /**
     * Renames lesson_id to levelLessonId and assignment_id to assignId so that the shared
     * TargetSyllabusDto is filled.
     */
    @Query(
        """select id, questions as questionCount,correct as correctAnsCount, wrong as wrongAnsCount, 
            type,score, progress, finished_lessons as completedActivityCount, name, duration_time as activityDuration,assignment_id as assignId,
            lesson_id as levelLessonId from assignment_target where id =:targetId and assignment_id =:assignmentId""",
    )
    suspend fun getAssignTargetDetails(
        targetId: Long,
        assignmentId: Long,
    ): TargetSyllabusDto

    /**
     * Lists every target of the assignment across all lessons, ordered by _order.
     */
    @Query("Select * from assignment_target where assignment_id =:assignId order by _order")
    suspend fun getAllByAssignId(assignId: Long): List<AssignmentTargetEntity>

    @Query("Delete from assignment_target")
    suspend fun deleteAll()

    /**
     * REPLACE removes any row with a conflicting primary key before inserting the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg assignments: AssignmentTargetEntity)

    /**
     * Uses the same filter as getTargetsByLessonId but returns full rows in no defined order.
     */
    @Query("Select * from assignment_target where assignment_id =:assignId and lesson_id =:lessonId")
    suspend fun getTargetsByAssignIdNLessonId(
        assignId: Long,
        lessonId: Long,
    ): List<AssignmentTargetEntity>

    /**
     * Writes the counters, score, status and lapsed time. progress and finished_lessons are not
     * touched.
     */
    @Query(
        """update assignment_target set questions = :questionCount, correct = :correctAns, 
        wrong= :incorrectAns,score =:score,status =:status,laps_time = :lapsTime
        where id=:targetId and assignment_id =:assignmentId""",
    )
    suspend fun updateTargetStats(
        targetId: Long,
        assignmentId: Long,
        questionCount: Int,
        correctAns: Int,
        incorrectAns: Int,
        score: Int,
        status: Int,
        lapsTime: Int,
    )

    /**
     * Matches on id only, so the question count changes in every assignment row that has this
     * target id.
     */
    @Query("update assignment_target set questions =:qstCount where id = :targetId")
    suspend fun setTargetQstCount(
        targetId: Long,
        qstCount: Int,
    )
}
