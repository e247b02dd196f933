/*
 * Room table of podcast series, each owned by one CourseEntity row through courseId; deleting that
 * course cascades here and, through PodcastEpisodeEntity's own key, on to the episodes.
 */
package tr.com.privolix.arabee.datamodule.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * courseId is indexed because it is the child column of the foreign key.
 */
@Entity(
    tableName = "PodcastSeriesEntity",
    indices = [Index("courseId")],
    foreignKeys = [ForeignKey(
        entity = CourseEntity::class,
        parentColumns = ["id"],
        childColumns = ["courseId"],
        onDelete = CASCADE
    )]
)
data class PodcastSeriesEntity(
    @PrimaryKey val id: Long,
    val title: String = "",
    val description: String = "",
    val order: Int = 0,
    val courseId: Long,
    val icon: String? = null
)
