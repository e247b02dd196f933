/*
 * Room access to motivation rows: bulk replace-insert, recording when one was last seen, listing
 * all of them, and a full wipe.
 */
package tr.com.privolix.arabee.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.database.entity.MotivationEntity

@Dao
interface MotivationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(motivation: Array<MotivationEntity>)

    @Query("UPDATE MotivationEntity SET lastSeen = :lastSeen WHERE id = :motivationId")
    suspend fun updateMotivation(motivationId: Long, lastSeen: Long)

    /**
     * Rows with the largest disappearAfterCount come first.
     */
    @Query("SELECT * FROM MotivationEntity ORDER BY disappearAfterCount DESC")
    suspend fun getAll(): List<MotivationEntity>

    @Query("DELETE FROM MotivationEntity")
    suspend fun deleteAll()
}
