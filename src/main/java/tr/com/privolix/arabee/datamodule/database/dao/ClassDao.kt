/*
 * Caches the class list, keeping it ordered by class_order, and replaces or clears rows in bulk.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.datamodule.database.entity.ClassEntity

@Dao
interface ClassDao {
    /**
     * Ordered by class_order rather than by id.
     */
    @Query("select * from class order by class_order")
    suspend fun getClasses(): List<ClassEntity>

    /**
     * Returns null when the id is not stored.
     */
    @Query("select * from class where id = :classId")
    suspend fun getClassById(classId: Long): ClassEntity?

    @Query("Delete from class")
    suspend fun deleteAll()

    /**
     * Rows are replaced by primary key when the ids collide.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg classes: ClassEntity)
}
