/*
 * Stores motivation rows, returns the first five by id, and records when each row was last seen.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.datamodule.database.entity.MotivationEntity

@Dao
interface MotivationDao {
    /**
     * Capped at five rows, in ascending id order.
     */
    @Query("Select * from motivation order by id limit 5")
    suspend fun getAll(): List<MotivationEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg motivation: MotivationEntity)

    /**
     * Overwrites last_seen for one row and leaves the other columns alone.
     */
    @Query("update motivation set last_seen=:lastSeen where id = :motivationId")
    suspend fun updateMotivation(
        motivationId: Long,
        lastSeen: Long,
    )

    @Query("Delete from motivation")
    suspend fun deleteAll()
}
