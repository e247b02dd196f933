/*
 * Saves the given reviews as present reviews through the reviewsDbRepo of the DatabaseRepoImpl.
 */
package tr.com.privolix.arabee.datamodule.reopository

import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewRes

internal class SavePresentReviewsBlock(private val impl: DatabaseRepoImpl, private val reviews: List<ReviewRes>) {
    suspend fun invoke() {
        impl.reviewsDbRepo.savePresentReviews(reviews)
    }
}
