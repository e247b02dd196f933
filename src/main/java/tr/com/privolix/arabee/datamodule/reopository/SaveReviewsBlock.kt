/*
 * Saves the given reviews through the reviewsDbRepo of the DatabaseRepoImpl, skipping the database
 * call when the list is empty.
 */
package tr.com.privolix.arabee.datamodule.reopository

import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewRes

internal class SaveReviewsBlock(private val reviews: List<ReviewRes>, private val impl: DatabaseRepoImpl) {
    suspend fun invoke() {
        if (reviews.isNotEmpty()) impl.reviewsDbRepo.saveReviews(reviews)
    }
}
