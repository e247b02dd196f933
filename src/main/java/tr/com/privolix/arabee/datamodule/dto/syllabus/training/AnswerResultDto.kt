/*
 * Pairs one answer id with its boolean result, nested in AnswerReqTestDto.answerResults.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.training

import com.google.gson.annotations.SerializedName

data class AnswerResultDto(
    @SerializedName("answerId")
    val answerId: Int,
    @SerializedName("result")
    val result: Boolean,
)
