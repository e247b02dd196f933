/*
 * Carries one answered question for a training submission: its ids, elapsed time, overall result,
 * repeat flag and per-answer outcomes as nested AnswerResultDto items, all non-null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.training

import com.google.gson.annotations.SerializedName

data class AnswerReqTestDto(
    @SerializedName("questionId")
    val questionId: Long,
    @SerializedName("elapsedTime")
    val elapsedTime: Int,
    @SerializedName("templateId")
    val templateId: Int,
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("isRepeated")
    val isRepeated: Boolean,

    @SerializedName("answerResults")
    val answerResults: List<AnswerResultDto>
)
