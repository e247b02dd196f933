/*
 * Holds one saved podcast episode as an immutable data class value.
 */
package tr.com.privolix.arabee.datamodule.dto.podcast

/**
 * Only id and seriesId must be given; every other field defaults to null.
 */
data class PodcastSavedEpisodeDto(
    val id: Long,
    val title: String? = null,
    val description: String? = null,
    val order: Int? = null,
    val seriesId: Long,
    val seriesTitle: String? = null,
    val unlocked: Int? = null,
    val version: Int? = null,
    val durationInMin: Int? = null,
    val oldVersion: Int? = null,
    val fileName: String? = null
)
