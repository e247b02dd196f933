/*
 * Gson-mapped body of a view answer carrying text, sound, translation and headline strings, each
 * nullable with a null default.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.view

import com.google.gson.annotations.SerializedName

data class AnswerBodyViewDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("sound") val sound: String? = null,
    @SerializedName("translation") val translation: String? = null,
    @SerializedName("headline") val headline: String? = null
)
