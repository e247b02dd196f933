/*
 * Carries one syllabus level read from JSON by Gson; only id is required, and absent keys leave
 * the other fields null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class LevelDto(
        @SerializedName("id") val id: Long,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("order") val order: Int? = null,
)
