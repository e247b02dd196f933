/*
 * Maps a podcast series JSON object through Gson, where each SerializedName fixes the JSON key for
 * its property.
 */
package tr.com.privolix.arabee.datamodule.dto.podcast

import com.google.gson.annotations.SerializedName

/**
 * Every field but id is nullable, so absent JSON keys can surface as null.
 */
data class PodcastSeriesDto (
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("courseId")
    val courseId: Long? = null,
    @SerializedName("icon")
    val icon: String? = null
)
