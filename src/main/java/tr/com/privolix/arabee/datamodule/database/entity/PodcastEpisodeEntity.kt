/*
 * Room table of podcast episodes; each row points by seriesId at one PodcastSeriesEntity row, and
 * deleting that series row makes the database delete its episodes too.
 */
package tr.com.privolix.arabee.datamodule.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on the foreign-key column lets per-series queries and cascade deletes avoid scanning
 * the whole table.
 */
@Entity(
    tableName = "PodcastEpisodeEntity",
    indices = [Index("seriesId")],
    foreignKeys = [ForeignKey(
        entity = PodcastSeriesEntity::class,
        parentColumns = ["id"],
        childColumns = ["seriesId"],
        onDelete = CASCADE
    )]
)
data class PodcastEpisodeEntity(
    @PrimaryKey val id: Long,
    val title: String = "",
    val description: String = "",
    val order: Int = 0,
    val seriesId: Long,
    val unlocked: Int = 0,
    val version: Int = 1,
    val durationInMin: Int = 1,
)
