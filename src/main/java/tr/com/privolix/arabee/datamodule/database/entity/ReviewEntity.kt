/*
 * Room table of review items keyed by id, holding text, sound, level, order, score and a favorite
 * flag per row.
 */
package tr.com.privolix.arabee.datamodule.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room needs a type converter to store the translations list in a column.
 */
@Entity(tableName = "ReviewEntity")
data class ReviewEntity(
    @PrimaryKey var id: Long,
    var text: String?,
    var translations: List<String>?,
    var sound: String?,
    var levelId: Long,
    var reviewOrder: Long = 0,
    val score: Int = 0,
    var isFavorite: Boolean = false,
)
