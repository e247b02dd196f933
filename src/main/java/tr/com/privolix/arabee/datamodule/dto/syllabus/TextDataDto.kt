/*
 * Gson-mapped question text and its answers; the keys "answers" and "question" map to differently
 * named properties.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class TextDataDto(
    @SerializedName("answers") val textAnswers: List<TextAnswerDto>? = null,
    @SerializedName("question") val textQuestion: TextQuestionDetailDto? = null
)
