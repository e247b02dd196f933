/*
 * Room table of lessonId, innerLessonId and innerStatus rows.
 */
package tr.com.privolix.arabee.datamodule.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate on, an id of 0 counts as unset, so Room assigns a new row id on insert.
 */
@Entity(tableName = "ReviseLessonEntity")
data class ReviseLessonEntity(
    @PrimaryKey(true)
    val id: Long = 0,
    val lessonId: Long,
    val innerLessonId: Long,
    val innerStatus: Int
)
