/*
 * Room table shaped like ReviewEntity but with one translation string instead of a list, plus a
 * syncRequired flag that defaults to false.
 */
package tr.com.privolix.arabee.datamodule.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ReviewFavoriteEntity")
data class ReviewFavoriteEntity(
    @PrimaryKey val id: Long,
    val text: String?,
    val translation: String?,
    val sound: String?,
    val levelId: Long,
    val reviewOrder: Long = 0,
    val score: Int = 0,
    val isFavorite: Boolean = false,
    val syncRequired: Boolean = false,
)
