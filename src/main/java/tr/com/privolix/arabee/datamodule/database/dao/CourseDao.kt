/*
 * Caches the course list, keeping it ordered by course_order, and replaces or clears rows in bulk.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.datamodule.database.entity.CourseEntity

@Dao
interface CourseDao {
    /**
     * Ordered by course_order rather than by id.
     */
    @Query("select * from course order by course_order")
    suspend fun getCourses(): List<CourseEntity>

    /**
     * Returns one course, or null when the id is not stored.
     */
    @Query("select * from course where id = :courseId")
    suspend fun getCoursesById(courseId: Long): CourseEntity?

    @Query("Delete from course")
    suspend fun deleteAll()

    /**
     * Rows are replaced by primary key when the ids collide.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg courses: CourseEntity)
}
