/*
 * Stores podcast series and episodes, plus a separate table of saved episodes. Listing and detail
 * reads map through DTOs. Series and episodes are upserted. Saved episodes use REPLACE and are
 * addressed by episode_id. The joins attach series name and picture to episodes.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import tr.com.privolix.arabee.datamodule.database.entity.PodcastEpisodeEntity
import tr.com.privolix.arabee.datamodule.database.entity.PodcastSavedEntity
import tr.com.privolix.arabee.datamodule.database.entity.PodcastSeriesEntity
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastEpisodeDbDto
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastSavedEpisodeDto
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastSeriesDbDto

@Dao
interface PodcastDao {
    /**
     * Returns series in series_order sequence, mapped into the DB DTO.
     */
    @Query("select * from pdc_series order by series_order")
    suspend fun getAllSeries(): List<PodcastSeriesDbDto>

    /**
     * The left join fills title and id from the series. Because the WHERE also filters on
     * pe.series_id, id equals seriesId whenever the series exists.
     */
    @Query(
        """select pe.series_id as seriesId, pe.id as episodeId, pe.audio_url as audioUrl, 
        pe.episode_order as episodeOrder, pe.action as action,
        ps.id as id, ps.name as title from pdc_episode pe left join pdc_series ps on 
        ps.id = pe.series_id where pe.series_id =:seriesId order by episode_order""",
    )
    suspend fun getEpisodesBySeriesId(seriesId: Long): List<PodcastEpisodeDbDto>

    /**
     * Upsert updates an existing row in place instead of deleting and reinserting it as REPLACE
     * does.
     */
    @Upsert
    suspend fun insertAllSeries(vararg series: PodcastSeriesEntity)

    @Upsert
    suspend fun insertAllEpisodes(vararg series: PodcastEpisodeEntity)

    /**
     * Deletes only series. Episodes are cleared separately by deleteAllEpisodes.
     */
    @Query("Delete from pdc_series")
    suspend fun deleteAllSeries()

    @Query("Delete from pdc_episode")
    suspend fun deleteAllEpisodes()

    /**
     * REPLACE overwrites a saved entry that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSavedEpisode(vararg savedPodcastEpisodeEntity: PodcastSavedEntity)

    /**
     * Returns every saved episode with no ordering.
     */
    @Query("select * from pdc_saved")
    suspend fun getAllSavedEpisodes(): List<PodcastSavedEntity>

    /**
     * Returns null when no series has the id.
     */
    @Query("select * from pdc_series where id = :seriesId")
    suspend fun getSeriesById(seriesId: Long): PodcastSeriesDbDto?

    @Query(
        """
        SELECT ep._order as _orderInt, ep.episode_id as episodeId,ep.name as title, ep.picture as picture,
               ep.audio_url as audioUrl,  ep.action as action,ep.duration as durationSec ,
               s.id as seriesId,s.picture as seriesPicture,s.name as seriesTitle
        FROM pdc_saved ep
        LEFT JOIN pdc_series s ON s.id = ep.series_id
        WHERE ep.episode_id = :episodeId
    """,
    )
    /**
     * Matches episode_id, not the row id. The series fields are null when the series row is
     * missing, and the whole result is null when no saved row matches.
     */
    suspend fun getSavedEpisodeById(episodeId: Long): PodcastSavedEpisodeDto?

    @Query("Delete from pdc_saved where episode_id in (:idList)")
    suspend fun deleteSavedEpisodes(idList: List<Long>)

    /**
     * Empties the saved-episode table completely.
     */
    @Query("Delete from pdc_saved")
    suspend fun deleteAllSavedEpisodes()
}
