/*
 * Replaces stored podcast data by deleting existing records first, then saving the response's
 * series before its episodes.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.domain.podcast.PodcastRes

suspend fun DatabaseRepoImpl.savePodcastDataRecords(podcastRes: PodcastRes) {

    podcastDbRepo.deletePodcastData()
    podcastDbRepo.saveSeries(podcastRes.series)
    podcastDbRepo.saveEpisodes(podcastRes.episodes)

}
