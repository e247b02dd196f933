/*
 * Pairs a list of ReviewRes entries with a separately stored count.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewRes

data class SubmitAnswerRes(
    var reviews: List<ReviewRes>,
    var reviewsCount: Int
)
