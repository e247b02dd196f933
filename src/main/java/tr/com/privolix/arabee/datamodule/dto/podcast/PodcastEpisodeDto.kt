/*
 * Gson-mapped podcast episode from the network, where id is the only non-nullable property.
 */
package tr.com.privolix.arabee.datamodule.dto.podcast

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("seriesId")
    val seriesId: Long? = null,
    @SerializedName("unlocked")
    val unlocked: Int? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("durationInMins")
    val durationInMin: Int? = null,
)
