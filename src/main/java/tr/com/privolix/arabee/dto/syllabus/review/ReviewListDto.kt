/*
 * Wraps the JSON "reviews" array; reviews is null when that key is absent.
 */
package tr.com.privolix.arabee.dto.syllabus.review

import com.google.gson.annotations.SerializedName

data class ReviewListDto(
  @SerializedName("reviews")
  val reviews: List<ReviewResDto>? = null
)
