/*
 * Returns one podcast series by id from podcastDbRepo as a non-null PodcastSeries.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.domain.podcast.PodcastSeries

suspend fun DatabaseRepoImpl.loadPodcastSeriesInfo(seriesId: Long): PodcastSeries {
    return podcastDbRepo.getSeriesById(seriesId)
}
