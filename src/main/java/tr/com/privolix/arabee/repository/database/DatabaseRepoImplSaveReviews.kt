/*
 * When isOldRevCleared is false, it sets the OLD_REVIEWS_CLEARED flag and deletes stored reviews
 * before saving the new list.
 */
package tr.com.privolix.arabee.repository.database

import tr.com.privolix.arabee.domain.syllabus.review.ReviewRes
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref

suspend fun DatabaseRepoImpl.saveReviews(reviews: List<ReviewRes>, sharedPref: SharedPref, isOldRevCleared: Boolean) {
    if (!isOldRevCleared) {
        sharedPref.setValue("OLD_REVIEWS_CLEARED", true)
        deleteReviews()
    }
    // This save runs in both cases.
    reviewsDbRepo.saveReviews(reviews)
}
