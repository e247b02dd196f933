/*
 * Stores review items and their favourite state, with three dirty flags (isUpdated,
 * required_sync_server, required_sync) that mark rows for syncing. Callers collect the flagged ids
 * with getRequiredSyncIds and clear the flags with resetAllRequiredSync. The limited reads put
 * favourites first, then low scores, then the oldest asked_date. Rows flagged isDeleted stay until
 * deleteArchivedAll runs.
 */
package tr.com.privolix.arabee.datamodule.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.datamodule.database.entity.ReviewFavoriteEntity

@Dao
interface ReviewFavoriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(reviews: List<ReviewFavoriteEntity>?)

    /**
     * Returns every row, oldest asked_date first, including rows flagged isDeleted.
     */
    @Query("Select * from review_favorite order by asked_date ASC")
    suspend fun getAll(): List<ReviewFavoriteEntity>

    /**
     * Skips deleted rows and sorts favourites first, then lowest score, then oldest asked_date,
     * returning at most count rows.
     */
    @Query("Select * from review_favorite where isDeleted = 0 ORDER BY fav DESC, score ASC, asked_date ASC limit :count")
    suspend fun getWithLimit(count: Int): List<ReviewFavoriteEntity>

    /**
     * Also sets isUpdated, so the change is picked up by getRequiredSyncIds.
     */
    @Query("UPDATE review_favorite set fav = :isFav, isUpdated = 1 where id = :id")
    suspend fun updateEntityFav(
        id: Long,
        isFav: Boolean,
    )

    /**
     * Changes only the score and sets no sync flag.
     */
    @Query("UPDATE review_favorite set score = :score where id = :id")
    suspend fun updateEntityScore(
        id: Long,
        score: Int,
    )

    /**
     * Deletes only rows flagged isDeleted = 1.
     */
    @Query("DELETE from review_favorite WHERE isDeleted = 1")
    suspend fun deleteArchivedAll()

    @Query("Delete from review_favorite")
    suspend fun deleteAll()

    /**
     * Returns rows for the given ids. Ids that are not stored are simply absent from the result.
     */
    @Query("SELECT * from review_favorite WHERE id IN (:ids)")
    suspend fun getAllIds(ids: List<Long>): List<ReviewFavoriteEntity>

    /**
     * Sets required_sync_server instead of isUpdated. Both flags are read by getRequiredSyncIds.
     */
    @Query("UPDATE review_favorite set fav = :isFav, required_sync_server = 1 WHERE id = :id")
    suspend fun updateEntityFavRequiredSync(
        id: Long,
        isFav: Boolean,
    )

    /**
     * Returns a row if any one of the three flags is set, at most 350 ids.
     */
    @Query(
        "SELECT id from review_favorite " +
            "WHERE isUpdated = 1 OR required_sync_server = 1 OR required_sync = 1 limit 350",
    )
    suspend fun getRequiredSyncIds(): List<Long>

    /**
     * Clears the flags on every row, including any left beyond the 350 ids returned by
     * getRequiredSyncIds.
     */
    @Query(
        "UPDATE review_favorite set " +
            "isUpdated = 0,required_sync_server = 0,required_sync = 0",
    )
    suspend fun resetAllRequiredSync()

    /**
     * Returns the row with the latest asked_date, or null when the table is empty.
     */
    @Query("SELECT * from review_favorite ORDER BY asked_date DESC LIMIT 1")
    suspend fun getLastItem(): ReviewFavoriteEntity?

    @Query("SELECT * from review_favorite where fav = 1 ORDER BY fav DESC, score ASC, asked_date ASC limit :count")
    suspend fun getFavReviewsWithLimit(count: Int): List<ReviewFavoriteEntity>

    /**
     * Works like getFavReviewsWithLimit without the cap.
     */
    @Query("SELECT * from review_favorite where fav = 1 ORDER BY fav DESC, score ASC, asked_date ASC")
    suspend fun getFavReviews(): List<ReviewFavoriteEntity>

    /**
     * Counts all rows, deleted-flagged ones included.
     */
    @Query("SELECT COUNT(*) from review_favorite ")
    suspend fun getReviewCount(): Int
}
