/*
 * A level row for review filtering; checked defaults to true and is mutable.
 */
package tr.com.privolix.arabee.model.review

data class ReviewFilterLevel(
    val id: Long,
    val levelTitle: String,
    val reviewCounts: Int,
    var checked: Boolean = true,
)
