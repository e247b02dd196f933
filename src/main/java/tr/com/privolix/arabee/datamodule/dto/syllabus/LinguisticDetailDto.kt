/*
 * Carries the linguistic detail for a word as read from JSON by Gson.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must handle any key, including the lists, being absent.
 */
data class LinguisticDetailDto(
    @SerializedName("synonym") val synonym: String? = null,
    @SerializedName("opposite") val opposite: String? = null,
    @SerializedName("singular") val singular: String? = null,
    @SerializedName("audio") val audio: String? = null,
    @SerializedName("sentences") val sentences: List<String>? = null,
    @SerializedName("definition") val definition: String? = null,
    @SerializedName("partsOfSpeech") val partsOfSpeech: List<String>? = null,
    @SerializedName("translations") val translations: List<String>? = null
)
