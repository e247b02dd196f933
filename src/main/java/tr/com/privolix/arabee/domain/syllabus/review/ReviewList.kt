/*
 * Wraps a list of review items in a single immutable value.
 */
package tr.com.privolix.arabee.domain.syllabus.review

data class ReviewList(
    val reviews: List<ReviewRes>
)
