/*
 * Suspending extension returning the podcast series list from podcastDbRepo.getSeries with no
 * filtering here.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.domain.podcast.PodcastSeries

suspend fun DatabaseRepoImpl.loadPodcastSeries(): List<PodcastSeries> {
    return podcastDbRepo.getSeries()
}
