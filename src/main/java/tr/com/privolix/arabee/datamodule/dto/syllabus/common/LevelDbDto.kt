/*
 * Immutable level summary whose text fields are nullable and whose numeric fields default to zero.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

data class LevelDbDto(
    val id: Long,
    val slug: String? = null,
    val title: String? = null,
    val description: String? = null,
    val order: Int = 0,
    val lessonCount: Int = 0,
    val progress: Int = 0,
    val passedProgress: Int = 0
)
