/*
 * Response holding podcast series and podcast episodes as two independent lists.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.podcast

data class PodcastRes(
    val series: List<PodcastSeries>,
    val episodes: List<PodcastEpisode>
)
