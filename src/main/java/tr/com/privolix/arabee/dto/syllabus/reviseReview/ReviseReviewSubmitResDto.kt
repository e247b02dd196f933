/*
 * Response to a revision submit; submitted is null when the server omits it.
 */
package tr.com.privolix.arabee.dto.syllabus.reviseReview

import com.google.gson.annotations.SerializedName

data class ReviseReviewSubmitResDto(
  @SerializedName("submitted")
  val submitted: Boolean? = null,
)
