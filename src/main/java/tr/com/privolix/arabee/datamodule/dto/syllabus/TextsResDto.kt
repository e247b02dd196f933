/*
 * Carries the levels and texts lists of one response side by side; either list is null when its
 * key is absent.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class TextsResDto(
    @SerializedName("levels") val levels: List<TextLevelsDto>? = null,
    @SerializedName("texts") val texts: List<TextDto>? = null
)
