/*
 * Room access to level rows. It covers bulk insert with replace, a full wipe, per-level progress
 * updates, lookups by one or several ids, and a listing ordered by the order column. A single
 * aggregate query returns the summed progress together with the level count.
 */
package tr.com.privolix.arabee.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.database.entity.LevelEntity
import tr.com.privolix.arabee.dto.syllabus.common.UserAllProgressDto

@Dao
interface LevelDao {

    @Query("DELETE FROM LevelEntity")
    suspend fun deleteAll()

    @Query("UPDATE LevelEntity SET progress = :progress WHERE id = :levelId")
    suspend fun updateLevelStats(levelId: Long, progress: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(levels: Array<LevelEntity>)

    /**
     * Levels with progress 40, 60 and 0 give a totalProgress of 100 and a levelCount of 3. With no
     * rows, COUNT is 0 and SUM is NULL.
     */
    @Query("SELECT SUM(progress) as totalProgress, COUNT(id) as levelCount FROM LevelEntity")
    suspend fun getUserAllProgress(): UserAllProgressDto

    /**
     * Rows come back in table order rather than the order of ids, and ids without a row are simply
     * absent.
     */
    @Query("SELECT * FROM LevelEntity WHERE id in (:ids)")
    suspend fun getLevelByIds(ids: List<Long>): List<LevelEntity>

    @Query("SELECT * FROM LevelEntity ORDER BY `order` ASC")
    suspend fun getAll(): List<LevelEntity>

    @Query("SELECT * FROM LevelEntity WHERE id = :levelId")
    suspend fun getLevelById(levelId: Long): LevelEntity

}
