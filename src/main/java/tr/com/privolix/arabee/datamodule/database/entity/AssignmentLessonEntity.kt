package tr.com.privolix.arabee.datamodule.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus

/**
 * Each row carries its assignment in assignment_id and its syllabus in syllabus_id, and the id is
 * supplied rather than generated. A new row starts at status Opened and version 1. The column
 * named order is an SQL keyword, so hand-written queries must quote it.
 */
@Entity(tableName = "assignment_lessons")
data class AssignmentLessonEntity(
        @PrimaryKey
        var id: Long,


        @ColumnInfo(name = "assignment_id")
        var assignmentId: Long,


        @ColumnInfo(name = "title")
        var title: String? = null,


        @ColumnInfo(name = "icon")
        var icon: String? = null,


        @ColumnInfo(name = "order")
        var order: Int = 0,


        @ColumnInfo(name = "slug")
        var slug: String? = null,


        @ColumnInfo(name = "estimatedTime")
        var estimate: Int? = null,


        @ColumnInfo(name = "syllabus_id")
        var levelId: Long,

        @ColumnInfo(name = "score")
        var score: Int = 0,

        @ColumnInfo(name = "progress")
        var progress: Int = 0,

        @ColumnInfo(name = "lesson_status")
        var status: Int = ProgressStatus.Opened.value,

        @ColumnInfo(name = "questions_count")
        var questionsCount: Int = 0,

        @ColumnInfo(name = "correct_answers")
        var correctAnswers: Int = 0,

        @ColumnInfo(name = "incorrect_answers")
        var incorrectAnswers: Int = 0,

        @ColumnInfo(name = "laps_time_in_seconds")
        var lapsTimeInSeconds: Int = 0,

@ColumnInfo(name = "version")
val version: Int = 1
)
