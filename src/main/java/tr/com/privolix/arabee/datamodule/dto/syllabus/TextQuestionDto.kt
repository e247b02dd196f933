/*
 * Holds one text question as parsed by Gson.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class TextQuestionDto(
    @SerializedName("data") val textData: TextDataDto? = null,
    @SerializedName("questionId") val questionId: Long? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("order") val order: Long? = null,
    @SerializedName("templateId") val templateId: Long? = null,
    @SerializedName("unlocked") val unlocked: Boolean? = null
)
