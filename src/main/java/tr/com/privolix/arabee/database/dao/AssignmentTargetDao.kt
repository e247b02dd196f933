/*
 * Room access to targets scoped to an assignment. Targets are bulk-inserted with replace on
 * conflict, listed per assignment or per lesson, and have their statistics updated by target and
 * assignment id. The details query assembles one target together with its lesson, optional info
 * video and optional related-target link into a single result row.
 */
package tr.com.privolix.arabee.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import tr.com.privolix.arabee.database.entity.AssignmentTargetEntity
import tr.com.privolix.arabee.dto.syllabus.common.TargetSyllabusDto

@Dao
interface AssignmentTargetDao {

    /**
     * Writes every statistic column at once for the target row inside one assignment. Rows for the
     * same target id under other assignments are left alone.
     */
    @Query(
        """UPDATE AssignmentTargetEntity SET questionCount = :questionCount, correctAns = :correctAns, incorrectAns = :incorrectAns,
        score = :score, status = :status, avgLapsTime = :lapsTime WHERE id = :targetId and assignId = :assignmentId"""
    )
    suspend fun updateTargetStats(targetId: Long, assignmentId: Long, questionCount: Int, correctAns: Int, incorrectAns: Int, score: Int, status: Int, lapsTime: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(assignments: Array<AssignmentTargetEntity>)

    @Query("SELECT * FROM AssignmentTargetEntity WHERE assignId = :assignId")
    suspend fun getAllByAssignId(assignId: Long): List<AssignmentTargetEntity>

    @Query("SELECT * FROM AssignmentTargetEntity WHERE lessonId = :lessonId and assignId = :assignmentId")
    suspend fun getTargetsByLessonId(lessonId: Long, assignmentId: Long): List<AssignmentTargetEntity>

    /**
     * Uses the same filter as getTargetsByLessonId, with the two parameters in the opposite order.
     */
    @Query("SELECT * FROM AssignmentTargetEntity WHERE assignId = :assignId and lessonId = :lessonId")
    suspend fun getTargetsByAssignIdNLessonId(assignId: Long, lessonId: Long): List<AssignmentTargetEntity>

    @Query("DELETE FROM AssignmentTargetEntity")
    suspend fun deleteAll()

    /**
     * The inner join to the lesson drops a target whose lesson row is absent. The left joins keep
     * the target when it has no info or related-target row, leaving videoLink and the relation
     * columns null. GROUP BY T.id folds several related-target matches into one result, and SQLite
     * then takes the relation columns from just one of those matched rows.
     */
    @Transaction
    @Query(
        """
        SELECT T.*, L.minLevelId as syllableStatus, L.description as lessonDescription,
        RT.relationType, RT.targetId as currentTargetId, RT.relatedTargetId, IT.videoLink
        FROM AssignmentTargetEntity as T 
        JOIN AssignmentLessonEntity as L ON L.id = T.lessonId 
        LEFT JOIN InfoEntity as IT ON IT.id = L.infoId 
        LEFT JOIN RelatedTargetEntity as RT on RT.currentTargetId = T.id 
        WHERE T.id = :targetId and T.assignId = :assignmentId
        GROUP BY T.id"""
    )
    suspend fun getAssignTargetDetails(targetId: Long, assignmentId: Long): TargetSyllabusDto

    /**
     * Only the target id is matched here, so every assignment holding that target id receives the
     * same qstCount.
     */
    @Query("UPDATE AssignmentTargetEntity SET qstCount = :qstCount WHERE id = :targetId")
    suspend fun setTargetQstCount(targetId: Long, qstCount: Int)
}
