/*
 * Gson maps each multi-select answer's text and correct flag; both are nullable with null
 * defaults.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.multiselect

import com.google.gson.annotations.SerializedName

data class AnswerBodyMultiSelectDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("correct") val correct: Boolean? = null
)
