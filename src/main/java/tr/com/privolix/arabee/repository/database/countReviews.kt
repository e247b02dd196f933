/*
 * Returns the stored review count by delegating straight to reviewsDbRepo.
 */
package tr.com.privolix.arabee.repository.database

suspend fun DatabaseRepoImpl.countReviews(): Int = reviewsDbRepo.getReviewCount()
