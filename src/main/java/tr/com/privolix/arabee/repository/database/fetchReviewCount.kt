/*
 * Suspending extension that returns the review count reported by reviewsDbRepo, with no caching
 * here.
 */
package tr.com.privolix.arabee.repository.database

suspend fun DatabaseRepoImpl.fetchReviewCount(): Int {
    return reviewsDbRepo.getReviewCount()
}
