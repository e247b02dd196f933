/*
 * Turns review items from the syllabus into stored review rows, and passes reads, favorite
 * changes, score updates and deletion to the review DAO. Both save methods number new rows from
 * the order value of the DAO's last item, so each batch continues the sequence. Every call goes
 * through the null-checked DAO getter, so a missing DAO makes writes do nothing and reads return
 * empty results.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.dao.ReviewDao
import tr.com.privolix.arabee.database.entity.ReviewEntity
import tr.com.privolix.arabee.database.room.AbbDatabase
import tr.com.privolix.arabee.domain.database.ReviewDb
import tr.com.privolix.arabee.domain.syllabus.review.ReviewRes

class ReviewsDbRepoImpl(private val database: AbbDatabase) : ReviewsDbRepo {

    /**
     * The getter asks the database for the DAO on every access. If it yields null, each method
     * below does nothing: the list getters return an empty list and the count returns 0.
     */
    private val reviewDao: ReviewDao?
        get() = database.reviewDao()

    override suspend fun saveReviews(reviews: List<ReviewRes>) {

        // Rows are built first and then inserted with one insertAll call, not one insert per
        // review.
        val entities = arrayListOf<ReviewEntity>()

        // Numbering resumes after the stored last item, or starts from 0 when there is none. If
        // its order is 7, three new reviews get 8, 9 and 10.
        var reviewOrder = reviewDao?.getLastItem()?.reviewOrder ?: 0L

        for (it in reviews) {
            // Incrementing before building the row makes the first new order one above the stored
            // value, so it never repeats that value.
            reviewOrder++
            entities.add(
                ReviewEntity(
                    id = it.id,
                    text = it.text,
                    translations = arrayListOf(it.translations),
                    sound = it.sound,
                    levelId = it.levelId,
                    reviewOrder = reviewOrder,
                    score = it.score.intValue,
                    isFavorite = false
                )
            )
        }
        reviewDao?.insertAll(entities) ?: return
    }

    /**
     * Uses the same conversion and numbering as saveReviews, and new rows here are also stored as
     * not favorite.
     */
    override suspend fun savePresentReviews(reviews: List<ReviewRes>) {

        val entities = arrayListOf<ReviewEntity>()

        var reviewOrder = reviewDao?.getLastItem()?.reviewOrder ?: 0L

        for (it in reviews) {
            reviewOrder++
            entities.add(
                ReviewEntity(
                    id = it.id,
                    text = it.text,
                    translations = arrayListOf(it.translations),
                    sound = it.sound,
                    levelId = it.levelId,
                    reviewOrder = reviewOrder,
                    score = it.score.intValue,
                    isFavorite = false
                )
            )
        }
        reviewDao?.insertAll(entities) ?: return
    }

    override suspend fun deleteReviews() {
        reviewDao?.deleteAll()
    }

    override suspend fun getReviewList(): List<ReviewEntity> {
        return reviewDao?.getAll().orEmpty()
    }

    override suspend fun getReviewsWithLimit(limit: Int): List<ReviewEntity> {
        return reviewDao?.getWithLimit(limit).orEmpty()
    }

    override suspend fun getFavReviewList(): List<ReviewEntity> {
        return reviewDao?.getFavReviews().orEmpty()
    }

    override suspend fun getFavReviewsWithLimit(limit: Int): List<ReviewEntity> {
        return reviewDao?.getFavReviewsWithLimit(limit).orEmpty()
    }

    override suspend fun toggleReviewFavorite(review: ReviewDb) {
        reviewDao?.updateEntityFav(review.id, review.isFavorite)
    }

    override suspend fun getReviewsByIds(ids: List<Long>): List<ReviewEntity> {
        return reviewDao?.getAllIds(ids).orEmpty()
    }

    /**
     * Each entry maps a review id to its new score and is written with its own DAO call. An empty
     * map makes no calls.
     */
    override suspend fun updateReviewsScore(toUpdateReviews: HashMap<Long, Int>) {
        for (item in toUpdateReviews) {
            reviewDao?.updateEntityScore(item.key, item.value)
        }
    }

    override suspend fun getReviewCount(): Int {
        return reviewDao?.getReviewCount() ?: 0
    }
}
