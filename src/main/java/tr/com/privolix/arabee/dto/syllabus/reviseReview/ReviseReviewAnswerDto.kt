/*
 * One answered review in a revision session: which review, its elapsed time, and whether the
 * answer was right.
 */
package tr.com.privolix.arabee.dto.syllabus.reviseReview

import com.google.gson.annotations.SerializedName

data class ReviseReviewAnswerDto(
  @SerializedName("reviewId")
  val reviewId: Long,

  @SerializedName("elapsedTime")
  val elapsedTime: Int,

  @SerializedName("result")
  val result: Boolean
)
