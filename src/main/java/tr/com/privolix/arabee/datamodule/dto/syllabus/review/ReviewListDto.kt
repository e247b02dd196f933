/*
 * Wraps the reviews array of a response; reviews is nullable with a null default.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.review

import com.google.gson.annotations.SerializedName

data class ReviewListDto(
    @SerializedName("reviews") val reviews: List<ReviewResDto>? = null
)
