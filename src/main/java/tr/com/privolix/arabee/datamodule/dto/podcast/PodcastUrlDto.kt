/*
 * Wraps a single url string that Gson reads from the JSON key url.
 */
package tr.com.privolix.arabee.datamodule.dto.podcast

import com.google.gson.annotations.SerializedName

data class PodcastUrlDto(
    @SerializedName("url")
    val url: String? = null
)
