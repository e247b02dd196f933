/*
 * Stores revise-lesson rows, lists them for a lesson, and sets one status on all of them at once.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.datamodule.database.entity.ReviseLessonEntity

@Dao
interface ReviseLessonDao {
    /**
     * Filters on lesson_id and orders by revise_id.
     */
    @Query("Select * from revise_lesson where lesson_id = :innerLessonId order by revise_id")
    suspend fun getReviseLessonsByInnerId(innerLessonId: Long): List<ReviseLessonEntity>

    @Query("Delete from revise_lesson")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg reviseLessons: ReviseLessonEntity)

    /**
     * Updates every revise row of the lesson in a single statement. It does not change
     * lesson.revise_inner_status, which LessonDao updates separately.
     */
    @Query(
        "update revise_lesson set status = :innerStatus where lesson_id = :innerLessonId",
    )
    suspend fun updateReviseLessonInnerStatus(
        innerLessonId: Long,
        innerStatus: Int,
    )
}
