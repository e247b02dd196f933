/*
 * Forwards the limit unchanged to reviewsDbRepo and returns the review entities it yields.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.entity.ReviewEntity

suspend fun DatabaseRepoImpl.loadReviewsWithLimit(limit: Int): List<ReviewEntity> =
    reviewsDbRepo.getReviewsWithLimit(limit)
