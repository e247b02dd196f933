/*
 * Response to a favorite toggle, carrying a nullable success flag.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.review

import com.google.gson.annotations.SerializedName

data class ToggleReviewFavResDto(
    @SerializedName("success") val success: Boolean? = null
)
