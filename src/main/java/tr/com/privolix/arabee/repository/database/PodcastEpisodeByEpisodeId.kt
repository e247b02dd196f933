/*
 * Looks up one podcast episode by id through podcastDbRepo and passes its nullable result through
 * as is.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.domain.podcast.PodcastEpisode

suspend fun DatabaseRepoImpl.loadPodcastEpisodeByEpisodeId(episodeId: Long): PodcastEpisode? {
    return podcastDbRepo.getEpisode(episodeId)
}
