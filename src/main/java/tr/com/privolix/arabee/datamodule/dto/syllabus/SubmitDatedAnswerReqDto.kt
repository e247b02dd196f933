/*
 * Describes an answer-submission body stamped with a createdAt string and, unlike
 * SubmitAnswerReqDto, carrying no environment.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name isTargetRepeated is serialized under the JSON key isRepeated.
 */
data class SubmitDatedAnswerReqDto(
        @SerializedName("targetId") val targetId: Long,
        @SerializedName("targetName") val targetName: String,
        @SerializedName("assignmentId") val assignmentId: Long,
        @SerializedName("answers") val answers: List<AnswerReqDto>,
        @SerializedName("isRepeated") val isTargetRepeated: Boolean,
        @SerializedName("honeyPoints") val honeyPoints: Int,
        @SerializedName("createdAt") val createdAt: String
)
