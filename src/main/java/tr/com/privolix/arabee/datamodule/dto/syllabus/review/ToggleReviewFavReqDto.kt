/*
 * Request body listing the review ids whose favorite flag is toggled.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.review

import com.google.gson.annotations.SerializedName

data class ToggleReviewFavReqDto(
    @SerializedName("reviewIds") val reviewIds: List<Long>? = null
)
