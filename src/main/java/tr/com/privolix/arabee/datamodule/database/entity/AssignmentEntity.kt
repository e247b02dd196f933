package tr.com.privolix.arabee.datamodule.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "assignments")
data class AssignmentEntity(

        @PrimaryKey
        var id: Long,

        @ColumnInfo(name = "syllabus_id")
        var levelId: Long,

        @ColumnInfo(name = "name")
        var name: String? = null,

        @ColumnInfo(name = "expiry_date")
        var expiryDate: String? = "",

        @ColumnInfo(name = "slug")
        var levelSlug: String? = "",

        @ColumnInfo(name = "title")
        var levelTitle: String? = "",

        @ColumnInfo(name = "order")
        var levelOrder: Int? = null,

        @ColumnInfo(name = "class_id")
        var classId: Long,

        @ColumnInfo(name = "lesson_count")
        var lessonCount: Int = 0,

        @ColumnInfo(name = "progress")
        var progress: Int = 0,

        @ColumnInfo(name = "count_day_from_expiry_date")
        var countDayForExpiryDate: Int = 0,

        @ColumnInfo(name = "lesson_finished_count")
        var lessonFinishedCount: Int = 0,

        @ColumnInfo(name = "isQuiz")
        var isQuiz: Int = 0,

        @ColumnInfo(name = "quiz_status")
        var quizStatus: Int = 0

)
