/*
 * Defines a Room table of assignments, one row per assignment and level, holding display fields,
 * expiry data and lesson and quiz counters as plain columns.
 */
package tr.com.privolix.arabee.datamodule.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is the pair of id and levelId, so one assignment id can have a row for each level, while
 * a second row with the same pair collides. id, levelId and classId have no defaults and must be
 * supplied. The text fields other than name default to empty strings rather than null.
 */
@Entity(tableName = "AssignmentEntity", primaryKeys = ["id", "levelId"])
data class AssignmentEntity(

        var id: Long,

        @ColumnInfo(name = "levelId")
        var levelId: Long,

        @ColumnInfo(name = "name")
        var name: String? = null,

        @ColumnInfo(name = "expiryDate")
        var expiryDate: String? = "",

        @ColumnInfo(name = "levelSlug")
        var levelSlug: String? = "",

        @ColumnInfo(name = "levelTitle")
        var levelTitle: String? = "",

        @ColumnInfo(name = "levelOrder")
        var levelOrder: Int? = null,

        @ColumnInfo(name = "classId")
        var classId: Long,

        @ColumnInfo(name = "lessonCount")
        var lessonCount: Int = 0,

        @ColumnInfo(name = "progress")
        var progress: Int = 0,

        @ColumnInfo(name = "countDayForExpiryDate")
        var countDayForExpiryDate: Int = 0,

        @ColumnInfo(name = "lessonFinishedCount")
        var lessonFinishedCount: Int = 0,

        @ColumnInfo(name = "isQuiz")
        var isQuiz: Int = 0,

        @ColumnInfo(name = "quizStatus")
        var quizStatus: Int = 0

)
