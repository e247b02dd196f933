/*
 * Suspending extension returning the podcast episodes that podcastDbRepo holds for the given
 * series id.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.domain.podcast.PodcastEpisode

suspend fun DatabaseRepoImpl.loadPodcastEpisodeBySeriesId(seriesId: Long): List<PodcastEpisode> {
    return podcastDbRepo.getEpisodesBySeriesId(seriesId)
}
