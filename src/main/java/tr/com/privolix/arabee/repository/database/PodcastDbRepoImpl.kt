/*
 * Implements PodcastDbRepo over the app database's podcast DAO, mapping domain objects to entities
 * on writes and back to domain objects on reads. Saved-episode records keep the version and file
 * name of a downloaded episode. getEpisodesBySeriesId merges those records into each listed
 * episode and deletes records whose version has changed. getEpisode returns null for a saved
 * episode whose mapped versions differ. A missing DAO makes every write a no-op.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.dao.PodcastDao
import tr.com.privolix.arabee.database.entity.PodcastSavedEntity
import tr.com.privolix.arabee.database.room.AbbDatabase
import tr.com.privolix.arabee.domain.podcast.PodcastEpisode
import tr.com.privolix.arabee.domain.podcast.PodcastSeries
import tr.com.privolix.arabee.repository.mapper.podcastSeriesListToDbDomain
import tr.com.privolix.arabee.repository.mapper.toDbDomain
import tr.com.privolix.arabee.repository.mapper.toDbEntity

class PodcastDbRepoImpl(private val database: AbbDatabase) : PodcastDbRepo {

    private fun getPodcastDao(): PodcastDao? {
        return database.podcastDao()
    }

    override suspend fun saveSeries(series: List<PodcastSeries>) {
        getPodcastDao()?.insertAllSeries(*series.map { it.toDbEntity() }.toTypedArray())
    }

    override suspend fun saveEpisodes(episodes: List<PodcastEpisode>) {
        getPodcastDao()?.insertAllEpisodes(*episodes.map { it.toDbEntity() }.toTypedArray())
    }

    override suspend fun getSeries(): List<PodcastSeries>? =
        podcastSeriesListToDbDomain(getPodcastDao()?.getAllSeries())

    override suspend fun getEpisodesBySeriesId(seriesId: Long): List<PodcastEpisode>? {
        val episodes = mutableListOf<PodcastEpisode>()
        // Saved records are loaded once and searched linearly for each episode, so the work grows
        // with episodes times saved records.
        val savedEpisodes = getPodcastDao()?.getAllSavedEpisodes() ?: listOf()
        val toDeleteEpisodes = mutableListOf<Long>()
        getPodcastDao()?.getEpisodesBySeriesId(seriesId)?.forEach { dto ->
            val savedEpisode = savedEpisodes.firstOrNull { it.id == dto.id }
            // For example, a saved record at version 2 against an episode now at version 3 is
            // queued for deletion. The episode is still returned with oldVersion 2 and the saved
            // file name, so the caller sees the mismatch.
            if (savedEpisode != null) {
                val oldVersion = savedEpisode.version
                val newVersion = dto.version
                // A saved file whose version no longer matches the episode is outdated
                if (oldVersion != newVersion) {
                    toDeleteEpisodes.add(savedEpisode.id)
                }
                episodes.add(
                    dto.toDbDomain(
                        oldVersion = savedEpisode.version,
                        fileName = savedEpisode.fileName
                    )
                )
            } else {
                // Episodes with no saved record get oldVersion 0 and an empty file name.
                episodes.add(
                    dto.toDbDomain(
                        oldVersion = 0,
                        fileName = ""
                    )
                )
            }
        }
        // Outdated records are deleted in one call after the loop, and only when any exist, so the
        // DAO never receives an empty id list.
        if (toDeleteEpisodes.isNotEmpty()) {
            getPodcastDao()?.deleteSavedEpisodes(toDeleteEpisodes)
        }
        return episodes
    }

    override suspend fun getSeriesById(seriesId: Long): PodcastSeries? {
        return getPodcastDao()?.getSeriesById(seriesId)?.toDbDomain()
    }

    override suspend fun getEpisode(episodeId: Long): PodcastEpisode? {
        val episode = getPodcastDao()?.getSavedEpisodeById(episodeId)?.toDbDomain()
        // Null here means a version mismatch as well as a missing record, so callers get only
        // saved episodes whose versions agree.
        if (episode != null && episode.version != episode.oldVersion) return null
        return episode
    }

    override suspend fun deletePodcastData() {
        // No saved-episode deletion is called here, so this method does not remove those records
        // directly.
        getPodcastDao()?.deleteAllSeries()
        getPodcastDao()?.deleteAllEpisodes()
    }

    override suspend fun addSavedEpisode(episode: PodcastEpisode, fileSize: Long, fileName: String) {
        // The stored version is the episode's current one, which getEpisodesBySeriesId later
        // compares against to detect an outdated file.
        val dto = PodcastSavedEntity(
            id = episode.id,
            version = episode.version,
            fileSize = fileSize,
            fileName = fileName
        )
        getPodcastDao()?.insertSavedEpisode(dto)
    }
}
