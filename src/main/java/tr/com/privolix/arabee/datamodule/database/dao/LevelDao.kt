/*
 * Reads the ordered level list and overall progress figures, and marks levels with a passed state
 * and progress. passed_status_value is set to 2 by updateLevelPassedProgress and to 1 by
 * updateLevelStats, and each also writes passed_progress.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.datamodule.database.entity.LevelEntity
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.UserAllProgressDto

@Dao
interface LevelDao {
    @Query("select * from level order by level_order")
    suspend fun getAll(): List<LevelEntity>

    @Query("Delete from level")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg levels: LevelEntity)

    /**
     * completedProgress sums progress of passed lessons that have a matching level. completedStep
     * counts all passed lessons. totalProgress sums level.progress, and totalStepCount counts
     * levels. For example, two levels with progress 50 each give a totalProgress of 100 and a
     * totalStepCount of 2.
     */
    @Query(
        """
        select
        (select sum(lesson.progress) from lesson INNER JOIN
            level ON lesson.level_id = level.id
            where lesson.passed_status_value = 1) as completedProgress,
        (select count(id) from lesson
            where lesson.passed_status_value = 1) as completedStep,
        sum(level.progress) as totalProgress,
        count(distinct id) as totalStepCount
        from level
    """,
    )
    suspend fun getUserAllProgress(): UserAllProgressDto

    /**
     * Returns the level with the lowest level_order, or null when the table is empty.
     */
    @Query("select * from level order by level_order limit 1")
    suspend fun getFirstLevel(): LevelEntity?

    @Query("select * from level where id = :levelId")
    suspend fun getLevelById(levelId: Long): LevelEntity?

    @Query("select * from level where id > :currentLevelId order by level_order limit 1")
    suspend fun getNextLevelByID(currentLevelId: Long): LevelEntity?

    @Query("select * from level where id in (:ids)")
    suspend fun getLevelByIds(ids: List<Long>): List<LevelEntity>

    /**
     * Records partial progress and sets passed_status_value to 2.
     */
    @Query(
        """update level set passed_progress = :passedProgress, passed_status_value = 2 where id = :levelId""",
    )
    suspend fun updateLevelPassedProgress(
        levelId: Long,
        passedProgress: Int,
    )

    /**
     * Sets passed_status_value to 1 and stores the final progress in passed_progress.
     */
    @Query(
        """update level set passed_status_value = 1, passed_progress = :progress where id = :levelId""",
    )
    suspend fun updateLevelStats(
        levelId: Long,
        progress: Int,
    )
}
