/*
 * Stores review records in the local database as favorite entities and reads them back through the
 * DAO from AppDatabase. Save methods turn incoming ReviewRes items into entities with rising order
 * numbers, and the other methods pass reads, favorite toggles, score updates, deletes and
 * sync-flag queries straight through to the DAO. Every DAO call is null-safe: with no DAO, writes
 * do nothing and most reads return null.
 */
package tr.com.privolix.arabee.datamodule.database.repository

import tr.com.privolix.arabee.datamodule.database.AppDatabase
import tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao
import tr.com.privolix.arabee.datamodule.database.entity.ReviewFavoriteEntity
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewRes

class ReviewsDbRepo(private val database: AppDatabase) {

    /**
     * The DAO is fetched again on each call, so every method below depends on it being non-null at
     * that moment.
     */
    private fun getReviewFavoriteDao(): ReviewFavoriteDao? {
        return database.reviewFavoriteDao()
    }

    suspend fun saveReviews(reviews: List<ReviewRes>) {
        val reviewFavoriteList = mutableListOf<ReviewFavoriteEntity>()
        // New orders continue after the last stored item's reviewOrder, or after 0 when the table
        // is empty.
        val lastOrder = getReviewFavoriteDao()?.getLastItem()?.reviewOrder ?: 0L
        var reviewOrder = lastOrder
        // Each review gets the next order in list order; with a last order of 5, three reviews get
        // 6, 7 and 8.
        reviews.forEach { reviewRes ->
            reviewOrder++
            reviewFavoriteList.add(
                ReviewFavoriteEntity(
                    reviewRes.id,
                    reviewRes.text,
                    reviewRes.translation,
                    reviewRes.sound,
                    reviewRes.levelId,
                    reviewOrder.toLong(),
                    reviewRes.score.intValue,
                    reviewRes.isFavorite
                )
            )
        }
        // insertAll is still called when the list is empty.
        getReviewFavoriteDao()?.insertAll(reviewFavoriteList)
    }

    suspend fun savePresentReviews(reviews: List<ReviewRes>) {
        val reviewFavoriteList = mutableListOf<ReviewFavoriteEntity>()
        val lastOrder = getReviewFavoriteDao()?.getLastItem()?.reviewOrder ?: 0L
        var reviewOrder = lastOrder
        reviews.forEach { reviewRes ->
            reviewOrder++
            reviewFavoriteList.add(
                ReviewFavoriteEntity(
                    reviewRes.id,
                    reviewRes.text,
                    reviewRes.translation,
                    reviewRes.sound,
                    reviewRes.levelId,
                    reviewOrder.toLong(),
                    reviewRes.score.intValue,
                    reviewRes.isFavorite
                )
            )
        }
        getReviewFavoriteDao()?.insertAll(reviewFavoriteList)
    }

    suspend fun deleteReviews() {
        getReviewFavoriteDao()?.deleteAll()
    }

    suspend fun getReviewList(): List<ReviewFavoriteEntity>? {
        return getReviewFavoriteDao()?.getAll()
    }

    suspend fun getReviewsWithLimit(limit: Int): List<ReviewFavoriteEntity>? {
        return getReviewFavoriteDao()?.getWithLimit(limit)
    }

    suspend fun getFavReviewList(): List<ReviewFavoriteEntity>? {
        return getReviewFavoriteDao()?.getFavReviews()
    }

    suspend fun getFavReviewsWithLimit(limit: Int): List<ReviewFavoriteEntity>? {
        return getReviewFavoriteDao()?.getFavReviewsWithLimit(limit)
    }

    /**
     * Stores the caller's isFavorite value as given, without flipping it here.
     */
    suspend fun toggleReviewFavorite(review: ReviewDb) {
        getReviewFavoriteDao()?.updateEntityFav(review.id, review.isFavorite)
    }

    suspend fun getReviewsByIds(ids: List<Long>): List<ReviewFavoriteEntity>? {
        return getReviewFavoriteDao()?.getAllIds(ids)
    }

    /**
     * Each map key is a review id and its value the new score; every entry makes its own DAO call,
     * and an empty map makes none.
     */
    suspend fun updateReviewsScore(toUpdateReviews: HashMap<Long, Int>) {
        toUpdateReviews.forEach {
            getReviewFavoriteDao()?.updateEntityScore(it.key, it.value)
        }
    }

    suspend fun getReviewCount(): Int? {
        return getReviewFavoriteDao()?.getReviewCount()
    }

    suspend fun deleteArchivedReviews() {
        getReviewFavoriteDao()?.deleteArchivedAll()
    }

    /**
     * Unlike the other reads, this returns an empty list rather than null when no DAO is
     * available.
     */
    suspend fun getAllRequiredSyncReviewsIds(): List<Long> {
        return getReviewFavoriteDao()?.getRequiredSyncIds() ?: emptyList()
    }

    /**
     * Uses the DAO's required-sync update instead of the plain one in toggleReviewFavorite.
     */
    suspend fun toggleReviewFavoriteOffline(review: ReviewDb) {
        getReviewFavoriteDao()?.updateEntityFavRequiredSync(review.id, review.isFavorite)
    }

    suspend fun resetRequiredSyncingReviews() {
        getReviewFavoriteDao()?.resetAllRequiredSync()
    }
}
