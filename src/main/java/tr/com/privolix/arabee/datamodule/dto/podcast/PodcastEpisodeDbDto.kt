/*
 * Plain episode record without Gson annotations; unlike PodcastEpisodeDto, seriesId is non-null
 * and seriesTitle is added.
 */
package tr.com.privolix.arabee.datamodule.dto.podcast

data class PodcastEpisodeDbDto(
    val id: Long,
    val title: String? = null,
    val description: String? = null,
    val order: Int? = null,
    val seriesId: Long,
    val seriesTitle: String? = null,
    val unlocked: Int? = null,
    val version: Int? = null,
    val durationInMin: Int? = null,
)
