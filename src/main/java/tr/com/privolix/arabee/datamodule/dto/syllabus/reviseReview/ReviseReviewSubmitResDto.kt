/*
 * Response body whose submitted flag stays null when the JSON omits that key.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.reviseReview

import com.google.gson.annotations.SerializedName

data class ReviseReviewSubmitResDto(
    @SerializedName("submitted")
    val submitted: Boolean? = null
)
