/*
 * Reads and updates activity (target) rows of lessons. It returns single-target details as
 * TargetSyllabusDto and per-lesson summaries grouped by type and status. The stats update
 * overwrites counters and status, and a join with level supplies the level title for a target.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.datamodule.database.entity.TargetEntity
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.PlacementTestResultDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.TargetSyllabusDto

@Dao
interface TargetDao {
    /**
     * Aliases columns into TargetSyllabusDto and maps lesson_id to levelLessonId. The return type
     * is non-null, so the id must exist.
     */
    @Query(
        """select id, questions as questionCount, correct as correctAnsCount,wrong as
     wrongAnsCount, type,score, progress,
     name, duration_time as activityDuration,status,lesson_id as levelLessonId from target where id =:targetId""",
    )
    suspend fun getTargetDetails(targetId: Long): TargetSyllabusDto

    /**
     * Returns one aggregated row per type and status, skipping type 3. For example, three type-1
     * targets with status 0 and durations 5, 5 and 10 give activityCount 3 and totalDuration 20.
     * questions comes from a single row of the group.
     */
    @Query(
        """
        select type, questions as questionCount,status as statusValue, count(id) as activityCount, sum(duration_time) as totalDuration
        from target where lesson_id =:lessonId and type != 3
        group by lesson_id, type, status
        order by type""",
    )
    suspend fun getTargetsByLessonId(lessonId: Long): List<TargetEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg targets: TargetEntity)

    @Query("Delete from target")
    suspend fun deleteAll()

    /**
     * Matches the argument against lesson_id and returns the target with the lowest _order.
     */
    @Query("select * from target where lesson_id =:levelId order by _order ASC limit 1")
    suspend fun getFirstTarget(levelId: Long): TargetEntity

    /**
     * Reads only the status column of a single target.
     */
    @Query("select status from target where id =:targetId")
    suspend fun getTargetStatusById(targetId: Long): Int

    /**
     * The left join leaves levelTitle null when the target's level_id has no matching level.
     */
    @Query(
        """ 
        SELECT target.status, level.title as levelTitle from target 
            LEFT JOIN level ON target.level_id = level.id 
            where target.id =:targetId
    """,
    )
    suspend fun getTargetStatusNLevelTitle(targetId: Long): PlacementTestResultDto

    /**
     * Writes counters, score, status and lapsed time. progress is not touched.
     */
    @Query(
        """update target set questions = :questionsCount, 
        correct = :correctAnswers, wrong = :incorrectAnswers, score =:score,
        status =:status, laps_time = :lapsTime where id = :targetId""",
    )
    suspend fun updateTargetStats(
        targetId: Long,
        questionsCount: Int,
        correctAnswers: Int,
        incorrectAnswers: Int,
        score: Int,
        status: Int,
        lapsTime: Int,
    )

    /**
     * Changes only the question count of one target.
     */
    @Query("update target set questions =:qstCount where id = :targetId")
    suspend fun setTargetQstCount(
        targetId: Long,
        qstCount: Int,
    )
}
