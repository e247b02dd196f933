/*
 * Holds one syllabus text entry as parsed by Gson, with each property bound to the JSON key in its
 * SerializedName annotation.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the payload leaves that
 * field null.
 */
data class TextDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("levelId") val levelId: Long? = null,
    @SerializedName("order") val order: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("targetId") val targetId: Long? = null,
    @SerializedName("targetSlug") val targetSlug: String? = null,
    @SerializedName("unlocked") val unlocked: Boolean? = null
)
