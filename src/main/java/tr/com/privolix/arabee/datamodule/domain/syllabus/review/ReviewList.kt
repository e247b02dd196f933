/*
 * Groups the review items into one value holding a list of them.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.review

data class ReviewList(
    val reviews: List<ReviewRes>
)
