/*
 * Invokes the given suspending block once, directly in the caller's coroutine.
 */
package tr.com.privolix.arabee.repository.database

suspend fun DatabaseRepoImpl.runInReviewsScope(unit: suspend () -> Unit) {
    unit()
}
