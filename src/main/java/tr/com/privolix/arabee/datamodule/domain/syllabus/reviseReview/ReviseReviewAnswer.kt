/*
 * Records one review answer: the item id, the elapsed time and whether it was correct.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview

data class ReviseReviewAnswer(val reviewId: Long = 0, val elapsedTime: Int = 0, val result: Boolean = false)
