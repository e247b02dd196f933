/*
 * Room table of id, version, fileSize and fileName; it declares no foreign key, so no cascade
 * removes its rows.
 */
package tr.com.privolix.arabee.datamodule.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PodcastSavedEntity")
data class PodcastSavedEntity(
    @PrimaryKey val id: Long,
    val version: Int,
    val fileSize: Long = 0,
    val fileName: String = "",
)
