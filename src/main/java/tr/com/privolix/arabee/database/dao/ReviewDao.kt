/*
 * Room access to review items. It updates a single item's score or favourite flag, counts the
 * items, and reads the item with the latest nextReviewAt. Other reads list chosen ids by due time,
 * favourites by curByFavDate, or the most recent rows by curByTargetDate up to a limit.
 */
package tr.com.privolix.arabee.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tr.com.privolix.arabee.database.entity.ReviewEntity

@Dao
interface ReviewDao {

    @Query("UPDATE ReviewEntity SET score = :score WHERE id = :id")
    suspend fun updateEntityScore(id: Long, score: Int)

    @Query("UPDATE ReviewEntity SET isFav = :isFav WHERE id = :id")
    suspend fun updateEntityFav(id: Long, isFav: Boolean)

    @Query("SELECT COUNT(id) FROM ReviewEntity")
    suspend fun getReviewCount(): Int

    /**
     * Sorting descending on nextReviewAt with LIMIT 1 yields the item scheduled furthest ahead.
     */
    @Query("SELECT * FROM ReviewEntity ORDER BY nextReviewAt DESC LIMIT 1")
    suspend fun getLastItem(): ReviewEntity


    /**
     * Ascending nextReviewAt puts the earliest due items first, and ids with no row are skipped.
     */
    @Query("SELECT * FROM ReviewEntity WHERE id in (:ids) ORDER BY nextReviewAt ASC")
    suspend fun getAllIds(ids: List<Long>): List<ReviewEntity>


    /**
     * Behaves like getFavReviewsWithLimit(10), since ORDER BY without a direction sorts ascending.
     */
    @Query("SELECT * FROM ReviewEntity WHERE isFav = 1 ORDER BY curByFavDate Limit 10")
    suspend fun getFavReviews(): List<ReviewEntity>

    @Query("SELECT * FROM ReviewEntity WHERE isFav = 1 ORDER BY curByFavDate ASC Limit :count")
    suspend fun getFavReviewsWithLimit(count: Int): List<ReviewEntity>

    /**
     * Descending curByTargetDate returns the newest count rows, and a count above the row total
     * returns every row.
     */
    @Query("SELECT * FROM ReviewEntity ORDER BY curByTargetDate DESC LIMIT :count")
    suspend fun getWithLimit(count: Int): List<ReviewEntity>

    @Query("SELECT * FROM ReviewEntity")
    suspend fun getAll(): List<ReviewEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(reviews: List<ReviewEntity>)

    @Query("DELETE FROM ReviewEntity")
    suspend fun deleteAll()

}
