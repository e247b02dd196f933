/*
 * Describes the JSON body sent when submitting answers for one target of an assignment.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name isTargetRepeated is sent under the JSON key isRepeated.
 */
data class SubmitAnswerReqDto(
        @SerializedName("targetId") val targetId: Long,
        @SerializedName("targetName") val targetName: String,
        @SerializedName("assignmentId") val assignmentId: Long,
        @SerializedName("answers") val answers: List<AnswerReqDto>,
        @SerializedName("environment") val environment: String,
        @SerializedName("isRepeated") val isTargetRepeated: Boolean,
        @SerializedName("honeyPoints") val honeyPoints: Int
)
