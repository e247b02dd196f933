/*
 * Suspending DatabaseRepoImpl extension that passes the limit unchanged to reviewsDbRepo to fetch
 * favourite reviews.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.database.entity.ReviewEntity

suspend fun DatabaseRepoImpl.loadFavReviewsWithLimit(limit: Int): List<ReviewEntity> {
    return reviewsDbRepo.getFavReviewsWithLimit(limit)
}
