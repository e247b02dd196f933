/*
 * Wraps the question list of a text response; a payload without "questions" yields null rather
 * than an empty list.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class TextResDto(
    @SerializedName("questions") val questions: List<TextQuestionDto>? = null
)
