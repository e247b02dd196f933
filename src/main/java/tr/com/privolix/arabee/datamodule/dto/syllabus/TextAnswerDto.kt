/*
 * Gson-mapped answer option with its text and optional linguistic detail.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class TextAnswerDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("linguistic") val linguistic: LinguisticDetailDto? = null
)
