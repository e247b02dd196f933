/*
 * Immutable value for one level: text fields, order, lesson count, two progress figures and a
 * current-path flag.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class LevelDb(
    val id: Long,
    val slug: String,
    val title: String,
    val description: String,
    val order: Int,
    val lessonCount: Int,
    val progress: Int,
    val passedProgress: Int,
    val isCurrentPath: Boolean,
)
