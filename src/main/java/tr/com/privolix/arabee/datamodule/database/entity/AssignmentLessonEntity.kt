package tr.com.privolix.arabee.datamodule.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus

/**
 * Each row carries its assignment in assignmentId and its syllabus in levelId, and the id is
 * supplied rather than generated. A new row starts at status Opened and version 1. The column
 * named order is an SQL keyword, so hand-written queries must quote it.
 */
@Entity(tableName = "AssignmentLessonEntity", primaryKeys = ["id", "assignmentId"])
data class AssignmentLessonEntity(
        var id: Long,


        @ColumnInfo(name = "assignmentId")
        var assignmentId: Long,


        @ColumnInfo(name = "title")
        var title: String? = null,


        @ColumnInfo(name = "icon")
        var icon: String? = null,


        @ColumnInfo(name = "order")
        var order: Int = 0,


        @ColumnInfo(name = "slug")
        var slug: String? = null,


        @ColumnInfo(name = "estimate")
        var estimate: Int? = null,


        @ColumnInfo(name = "levelId")
        var levelId: Long,

        @ColumnInfo(name = "score")
        var score: Int = 0,

        @ColumnInfo(name = "progress")
        var progress: Int = 0,

        @ColumnInfo(name = "status")
        var status: Int = ProgressStatus.Opened.value,

        @ColumnInfo(name = "questionsCount")
        var questionsCount: Int = 0,

        @ColumnInfo(name = "correctAnswers")
        var correctAnswers: Int = 0,

        @ColumnInfo(name = "incorrectAnswers")
        var incorrectAnswers: Int = 0,

        @ColumnInfo(name = "lapsTimeInSeconds")
        var lapsTimeInSeconds: Int = 0,

@ColumnInfo(name = "version")
val version: Int = 1
)
