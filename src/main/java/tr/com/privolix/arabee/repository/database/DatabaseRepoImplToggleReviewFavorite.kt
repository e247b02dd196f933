/*
 * Delegates toggling a review's favorite state directly to reviewsDbRepo.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.domain.database.ReviewDb

suspend fun DatabaseRepoImpl.toggleReviewFavorite(review: ReviewDb) {
    reviewsDbRepo.toggleReviewFavorite(review)
}
