/*
 * Records a downloaded episode with its file size and name through podcastDbRepo.addSavedEpisode,
 * returning that call's result.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.domain.podcast.PodcastEpisode

suspend fun DatabaseRepoImpl.saveDownloadedEpisodeRecord(
    episode: PodcastEpisode, fileSize: Long, fileName: String
) =
    podcastDbRepo.addSavedEpisode(episode, fileSize, fileName)
