/*
 * Carries a level's identity, text and sort order, with no lesson data.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class LevelRes(
    val id: Long,
    val title: String,
    val slug: String,
    val description: String,
    val order: Int,
)
