/*
 * Holds the reply to an answer submission: a list of reviews and a separate count, both of which
 * may be null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName
import tr.com.privolix.arabee.datamodule.dto.syllabus.review.ReviewResDto

data class SubmitAnswerResDto(
    @SerializedName("reviews") val reviews: List<ReviewResDto>? = null,
    @SerializedName("reviewsCount") val reviewsCount: Int? = null
)
