/*
 * Request body for submitting a revision session; answers is serialized under the JSON key
 * "reviews" alongside honeyPoints.
 */
package tr.com.privolix.arabee.dto.syllabus.reviseReview

import com.google.gson.annotations.SerializedName

data class ReviseReviewSubmitReqDto(
  @SerializedName("reviews")
  val answers: List<ReviseReviewAnswerDto>,

  @SerializedName("honeyPoints")
  val honeyPoints: Int
)
