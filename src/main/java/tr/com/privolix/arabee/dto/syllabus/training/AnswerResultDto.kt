/*
 * Pairs one answer id with its result, as an entry of AnswerReqTestDto.answerResults.
 */
package tr.com.privolix.arabee.dto.syllabus.training

import com.google.gson.annotations.SerializedName

data class AnswerResultDto(
    @SerializedName("answerId")
    val answerId: Int,

    @SerializedName("result")
    val result: Boolean
)
