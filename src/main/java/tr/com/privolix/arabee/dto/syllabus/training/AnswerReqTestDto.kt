/*
 * Carries one answered question for submission through Gson, with JSON keys matching the property
 * names; its answerResults nest AnswerResultDto entries, and a list of these objects fills
 * SubmitTrainingReqDto.answers.
 */
package tr.com.privolix.arabee.dto.syllabus.training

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
