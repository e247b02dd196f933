/*
 * Immutable pairing of a review count with a date kept as text.
 */
package tr.com.privolix.arabee.domain.syllabus.common

data class ReviewProgress(
    val reviewsCount: Int,
    val date: String
)
