/*
 * Pairs a lesson id with a version number as an immutable record.
 */
package tr.com.privolix.arabee.datamodule.database.entity

data class LessonSavedEntity(
    val id: Long,
    val version: Int
)
