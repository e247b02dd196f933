/*
 * Room row for one assignment. It holds the level, class, expiry and lesson totals, along with the
 * progress counters that the assignment DAO's status queries compare.
 */
package tr.com.privolix.arabee.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AssignmentEntity(
    @PrimaryKey var id: Long,
    var levelId: Long,
    var name: String?= null,
    var expiryDate: String = "",
    var levelSlug: String = "",
    var levelTitle: String = "",
    var levelOrder: Int?= null,
    var classId: Long,
    var lessonCount: Int = 0,
    var progress: Int = 0,
    var countDayForExpiryDate: Int = 0,
    var lessonFinishedCount: Int = 0,
)
