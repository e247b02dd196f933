/*
 * Returns favourite reviews, the only lookup among these that reads from reviewsDbRepo.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.entity.ReviewEntity

internal suspend fun DatabaseRepoImpl.fetchFavReviews(): List<ReviewEntity> =
    reviewsDbRepo.getFavReviewList()
