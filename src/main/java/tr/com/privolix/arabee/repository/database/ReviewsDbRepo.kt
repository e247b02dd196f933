/*
 * Declares the suspend storage contract for reviews. It covers saving ReviewRes lists, reading
 * ReviewEntity lists in full, by id or capped by a limit (with favorite-only variants), counting,
 * toggling a favorite, bulk score updates and deletion.
 */
package tr.com.privolix.arabee.repository.database

import java.util.HashMap

import tr.com.privolix.arabee.database.entity.ReviewEntity
import tr.com.privolix.arabee.domain.database.ReviewDb
import tr.com.privolix.arabee.domain.syllabus.review.ReviewRes

/**
 * Every list holds non-null entities, as the DAO's queries return them.
 */
interface ReviewsDbRepo {
    suspend fun saveReviews(reviews: List<ReviewRes>)
    suspend fun savePresentReviews(reviews: List<ReviewRes>)
    suspend fun getReviewList(): List<ReviewEntity>
    suspend fun getFavReviewList(): List<ReviewEntity>
    suspend fun getReviewsByIds(ids: List<Long>): List<ReviewEntity>
    suspend fun getReviewsWithLimit(limit: Int): List<ReviewEntity>
    suspend fun getFavReviewsWithLimit(limit: Int): List<ReviewEntity>
    suspend fun getReviewCount(): Int
    suspend fun toggleReviewFavorite(review: ReviewDb)
    /**
     * The parameter is a java.util.HashMap, so callers must pass that concrete type rather than
     * any Map.
     */
    suspend fun updateReviewsScore(toUpdateReviews: HashMap<Long, Int>)
    suspend fun deleteReviews()
}
