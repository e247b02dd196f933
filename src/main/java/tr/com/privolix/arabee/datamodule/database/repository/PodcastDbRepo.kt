/*
 * Stores podcast series, episodes and downloaded-episode records in the app database and maps them
 * back to domain objects. Episode reads combine the episode table with the saved-episode records,
 * and a saved record whose version differs from the current episode is treated as stale and
 * deleted. Each call fetches the DAO afresh and does nothing, or returns null, when none is
 * available.
 */
package tr.com.privolix.arabee.datamodule.database.repository

import tr.com.privolix.arabee.datamodule.database.AppDatabase
import tr.com.privolix.arabee.datamodule.database.dao.PodcastDao
import tr.com.privolix.arabee.datamodule.database.entity.PodcastSavedEntity
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.datamodule.mapper.podcastSeriesListToDbDomain
import tr.com.privolix.arabee.datamodule.mapper.toDbDomain
import tr.com.privolix.arabee.datamodule.mapper.toDbEntity

class PodcastDbRepo(private val database: AppDatabase) {

    private fun getPodcastDao(): PodcastDao? {
        return database.podcastDao()
    }

    suspend fun saveSeries(series: List<PodcastSeries>) {
        getPodcastDao()?.insertAllSeries(*series.map { it.toDbEntity() }.toTypedArray())
    }

    suspend fun saveEpisodes(episodes: List<PodcastEpisode>) {
        getPodcastDao()?.insertAllEpisodes(*episodes.map { it.toDbEntity() }.toTypedArray())
    }

    suspend fun getSeries(): List<PodcastSeries> {
        return podcastSeriesListToDbDomain(getPodcastDao()?.getAllSeries())
    }

    suspend fun getEpisodesBySeriesId(seriesId: Long): List<PodcastEpisode> {

        val episodes = mutableListOf<PodcastEpisode>()
        // All saved records are loaded once up front, so each episode is matched in memory rather
        // than with a query per episode.
        val savedEpisodes = getPodcastDao()?.getAllSavedEpisodes() ?: listOf()
        val deleteList = mutableListOf<Long>()

        getPodcastDao()?.getEpisodesBySeriesId(seriesId)?.forEach { dbEpisodes ->
            val savedDbEpisode = savedEpisodes.firstOrNull { it.id == dbEpisodes.id }
            if (savedDbEpisode != null) {
                // A version mismatch means the stored download belongs to an older episode, so its
                // id is queued for deletion; the episode returned by this call still carries the
                // saved version and file name.
                if (savedDbEpisode.version != dbEpisodes.version) {
                    deleteList.add(savedDbEpisode.id)
                }
                episodes.add(dbEpisodes.toDbDomain(savedDbEpisode.version, savedDbEpisode.fileName))
            } else {
                // Episodes with no saved record get version 0 and an empty file name.
                episodes.add(dbEpisodes.toDbDomain(0, ""))
            }
        }
        if (deleteList.isNotEmpty()) {
            getPodcastDao()?.deleteSavedEpisodes(deleteList)
        }
        return episodes
    }

    suspend fun getEpisode(episodeId: Long): PodcastEpisode? {
        // Returns the saved episode only when the mapped object's oldVersion equals its version,
        // and null otherwise.
        return getPodcastDao()?.getSavedEpisodeById(episodeId)?.toDbDomain()?.takeIf { it.oldVersion == it.version }
    }

    suspend fun deletePodcastData() {
        getPodcastDao()?.deleteAllSeries()
        getPodcastDao()?.deleteAllEpisodes()
    }

    suspend fun addSavedEpisode(episode: PodcastEpisode, fileSize: Long, fileName: String) {
        val savedEpisode = PodcastSavedEntity(
            id = episode.id,
            version = episode.version,
            fileSize = fileSize,
            fileName = fileName

        )
        getPodcastDao()?.insertSavedEpisode(savedEpisode)
    }

    suspend fun getSeriesById(seriesId: Long): PodcastSeries? {
        return getPodcastDao()?.getSeriesById(seriesId)?.toDbDomain()
    }

    suspend fun deleteAllSavedEpisodes() {
        getPodcastDao()?.deleteAllSavedEpisodes()
    }
}
