/*
 * Room access to assignment rows. It bulk-inserts assignments with replace on conflict, wipes them
 * all, and overwrites progress counters for one assignment. Its reads split assignments into done,
 * overdue and to-do lists by comparing finished against total lessons and checking the sign of the
 * day count to expiry. Each of the three status queries covers a separate set, and together they
 * cover every row. For example, 3 of 5 lessons with a day count of -2 is overdue, while 5 of 5 is
 * done whatever the day count.
 */
package tr.com.privolix.arabee.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import tr.com.privolix.arabee.database.entity.AssignmentEntity
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentDto
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentProgressDto

@Dao
interface AssignmentDao {

    @Query("DELETE FROM AssignmentEntity")
    suspend fun deleteAll()

    @Transaction
    @Query("SELECT * FROM AssignmentEntity")
    suspend fun getAssignmentProgress(): List<AssignmentProgressDto>

    /**
     * Both counters are written together as supplied by the caller. An id with no row changes
     * nothing.
     */
    @Query("UPDATE AssignmentEntity SET progress = :assignProgress, lessonFinishedCount = :finishedLessons WHERE id = :assignmentId")
    suspend fun updateAssignmentStats(assignmentId: Long, assignProgress: Int, finishedLessons: Int)

    /**
     * With REPLACE, an incoming row whose id already exists replaces the stored row as a whole,
     * including its progress and finished-lesson counters.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(assignments: Array<AssignmentEntity>)

    @Query("SELECT * FROM AssignmentEntity WHERE id = :assignmentId")
    suspend fun getAssignmentById(assignmentId: Long): AssignmentEntity

    // Assignments whose lessons are all finished
    @Query("SELECT * FROM AssignmentEntity WHERE lessonFinishedCount >= lessonCount")
    suspend fun getDoneAssignments(): List<AssignmentDto>

    // Unfinished assignments past their expiry date
    @Query("SELECT * FROM AssignmentEntity WHERE countDayForExpiryDate < 0 AND lessonFinishedCount < lessonCount")
    suspend fun getOverdueAssignments(): List<AssignmentDto>

    // Unfinished assignments that have not expired yet
    @Query("SELECT * FROM AssignmentEntity WHERE countDayForExpiryDate >= 0 AND lessonFinishedCount < lessonCount")
    suspend fun getToDoAssignments(): List<AssignmentDto>

}
