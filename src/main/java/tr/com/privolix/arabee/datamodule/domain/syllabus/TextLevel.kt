/*
 * Summary of one text level, including its order and how many texts it holds.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class TextLevel(
    val id: Long,
    val slug: String,
    val title: String,
    val order: Long,
    val textCount: Int
)
