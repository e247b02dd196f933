/*
 * Holds one text level that Gson reads from the annotated JSON keys; any key that is missing
 * leaves its field null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class TextLevelsDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("order") val order: Long? = null
)
