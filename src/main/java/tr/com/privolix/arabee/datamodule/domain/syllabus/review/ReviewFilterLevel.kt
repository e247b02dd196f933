/*
 * Level filter option with id, title and review count; its mutable checked flag defaults to true.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.review

data class ReviewFilterLevel(
    val id: Long,
    val levelTitle: String,
    val reviewCounts: Int,
    var checked: Boolean = true
)
