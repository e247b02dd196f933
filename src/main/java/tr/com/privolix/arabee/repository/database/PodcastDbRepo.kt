/*
 * Declares the suspend storage contract for podcast series, episodes and downloaded-episode
 * records, where nullable reads let an implementation report that no data is available.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.domain.podcast.PodcastEpisode
import tr.com.privolix.arabee.domain.podcast.PodcastSeries

interface PodcastDbRepo {
    suspend fun saveSeries(series: List<PodcastSeries>)

    suspend fun saveEpisodes(episodes: List<PodcastEpisode>)

    suspend fun getSeries(): List<PodcastSeries>?

    suspend fun getEpisodesBySeriesId(seriesId: Long): List<PodcastEpisode>?

    suspend fun getEpisode(episodeId: Long): PodcastEpisode?

    suspend fun deletePodcastData()

    /**
     * Records the file size and name of a downloaded episode against that episode.
     */
    suspend fun addSavedEpisode(episode: PodcastEpisode, fileSize: Long, fileName: String)

    suspend fun getSeriesById(seriesId: Long): PodcastSeries?
}
