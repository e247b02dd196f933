/*
 * Submission body; Gson writes the answers list under the JSON key reviews, beside honeyPoints.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.reviseReview

import com.google.gson.annotations.SerializedName

data class ReviseReviewSubmitReqDto(
    @SerializedName("reviews")
    val answers: List<ReviseReviewAnswerDto>,

    @SerializedName("honeyPoints")
    val honeyPoints: Int
)
