/*
 * Room access to podcast series, episodes and saved episodes. Each kind of row is kept in its own
 * table with its own bulk replace-insert. Series and episodes are wiped separately, while saved
 * episodes are deleted only by an id list. Reads are mapped onto podcast DTOs except for the full
 * saved list, which returns the entity rows themselves.
 */
package tr.com.privolix.arabee.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.database.entity.PodcastEpisodeEntity
import tr.com.privolix.arabee.database.entity.PodcastSavedEntity
import tr.com.privolix.arabee.database.entity.PodcastSeriesEntity
import tr.com.privolix.arabee.dto.podcast.PodcastEpisodeDbDto
import tr.com.privolix.arabee.dto.podcast.PodcastSavedEpisodeDto
import tr.com.privolix.arabee.dto.podcast.PodcastSeriesDbDto

@Dao
interface PodcastDao {

    @Query("SELECT * FROM PodcastEpisodeEntity WHERE seriesId = :seriesId")
    suspend fun getEpisodesBySeriesId(seriesId: Long): List<PodcastEpisodeDbDto>

    /**
     * The table alias has no effect on the result, which is the single series row with the given
     * id.
     */
    @Query("SELECT series2.* FROM PodcastSeriesEntity as series2 WHERE series2.id = :seriesId")
    suspend fun getSeriesById(seriesId: Long): PodcastSeriesDbDto

    @Query("SELECT * FROM PodcastSeriesEntity")
    suspend fun getAllSeries(): List<PodcastSeriesDbDto>

    @Query("SELECT * FROM PodcastSavedEntity")
    suspend fun getAllSavedEpisodes(): List<PodcastSavedEntity>

    /**
     * Reads from the saved-episode table, not the episode table, so only an episode stored with
     * insertSavedEpisode is found.
     */
    @Query("SELECT * FROM PodcastSavedEntity WHERE id = :episodeId")
    suspend fun getSavedEpisodeById(episodeId: Long): PodcastSavedEpisodeDto

    @Query("DELETE FROM PodcastSeriesEntity")
    suspend fun deleteAllSeries()

    @Query("DELETE FROM PodcastEpisodeEntity")
    suspend fun deleteAllEpisodes()

    /**
     * Removes only the listed saved episodes, and ids with no row are ignored. The series and
     * episode tables are untouched.
     */
    @Query("DELETE FROM PodcastSavedEntity WHERE id in (:idList)")
    suspend fun deleteSavedEpisodes(idList: List<Long>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllEpisodes(series: Array<PodcastEpisodeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSeries(series: Array<PodcastSeriesEntity>)

    /**
     * Takes an array, so one call can save several episodes, and an already saved id is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSavedEpisode(savedPodcastEpisodeEntity: Array<PodcastSavedEntity>)

}
