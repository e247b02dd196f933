/*
 * Holds the wording and media references of a text question as nullable strings, each filled by
 * Gson from its annotated JSON key.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class TextQuestionDetailDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("sound") val sound: String? = null,
    @SerializedName("video") val video: String? = null,
    @SerializedName("translation") val translation: String? = null,
    @SerializedName("questionText") val questionText: String? = null
)
