/*
 * Response wrapper holding podcast series and episodes as two separate lists, either possibly
 * null.
 */
package tr.com.privolix.arabee.datamodule.dto.podcast

import com.google.gson.annotations.SerializedName

data class PodcastResDto(
    @SerializedName("series")
    val series: List<PodcastSeriesDto>? = null,
    @SerializedName("episodes")
    val episodes: List<PodcastEpisodeDto>? = null
)
