/*
 * Room access to target rows that are not tied to an assignment. Each target's question
 * statistics, score, status and average lap time are overwritten in one update, and qstCount is
 * set on its own. The reads return target details, a lesson's targets, a target's status, and its
 * status paired with its level title.
 */
package tr.com.privolix.arabee.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import tr.com.privolix.arabee.database.entity.TargetEntity
import tr.com.privolix.arabee.dto.syllabus.common.PlacementTestResultDto
import tr.com.privolix.arabee.dto.syllabus.common.TargetSyllabusDto

@Dao
interface TargetDao {

    @Query(
        """UPDATE TargetEntity SET questionCount = :questionsCount, 
        correctAns = :correctAnswers, incorrectAns = :incorrectAnswers, score = :score, status = :status, avgLapsTime = :lapsTime WHERE id = :targetId"""
    )
    /**
     * Filters on targetId alone, so the single row with that id gets every statistic replaced by
     * the passed values.
     */
    suspend fun updateTargetStats(
        targetId: Long,
        questionsCount: Int,
        correctAnswers: Int,
        incorrectAnswers: Int,
        score: Int,
        status: Int,
        lapsTime: Int,
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(targets: Array<TargetEntity>)

    @Transaction
    @Query("SELECT * FROM TargetEntity WHERE id = :targetId")
    suspend fun getTargetDetails(targetId: Long): TargetSyllabusDto

    @Query("SELECT * FROM TargetEntity WHERE lessonId = :lessonId")
    suspend fun getTargetsByLessonId(lessonId: Long): List<TargetEntity>

    @Query("DELETE FROM TargetEntity")
    suspend fun deleteAll()

    @Query("UPDATE TargetEntity SET qstCount = :qstCount WHERE id = :targetId")
    suspend fun setTargetQstCount(targetId: Long, qstCount: Int)


    @Query("SELECT status FROM TargetEntity WHERE id = :targetId")
    suspend fun getTargetStatusById(targetId: Long): Int

    /**
     * The inner join on levelId means a target whose level row is missing returns no result.
     */
    @Query("SELECT T.status, LV.title as levelTitle FROM TargetEntity as T JOIN LevelEntity as LV ON LV.id = T.levelId WHERE T.id = :targetId")
    suspend fun getTargetStatusNLevelTitle(targetId: Long): PlacementTestResultDto
}
