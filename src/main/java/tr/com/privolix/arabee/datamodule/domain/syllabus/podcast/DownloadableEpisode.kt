/*
 * Pairs a podcast episode with a URL string and an integer index.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.podcast

data class DownloadableEpisode(
    val episode: PodcastEpisode,
    val episodeUrl: String,
    val episodeIndex: Int,
)
