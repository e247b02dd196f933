/*
 * Bundles an episode list with EpisodeItem states in a map keyed by Int.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.podcast

data class EpisodesWithState(
    val episodes: List<PodcastEpisode>,
    val episodesState: Map<Int, EpisodeItem>
)
