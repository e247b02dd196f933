/*
 * Carries one reviewed item's outcome, which Gson serializes with JSON keys identical to the
 * property names.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.reviseReview

import com.google.gson.annotations.SerializedName

data class ReviseReviewAnswerDto(
    @SerializedName("reviewId")
    val reviewId: Long,

    @SerializedName("elapsedTime")
    val elapsedTime: Int,

    @SerializedName("result")
    val result: Boolean
)
