/*
 * Fetches reviews for the stored user's environment with the auth token and returns the response
 * unchanged. A response with a body also clears the update-reviews flag and sends the review count
 * as a OneSignal tag.
 */
package tr.com.privolix.arabee.usecase

import javax.inject.Inject

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewList
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils

class GetReviewsUseCase @Inject constructor(
    private val syllabusRepo: SyllabusRepo,
    private val dataStoreManager: DataStoreManager,
    private val analyticsUtils: AnalyticsUtils,
) {

    suspend operator fun invoke(): BaseRes<ReviewList> {

        return syllabusRepo.getReviews(
            token = dataStoreManager.authToken,
            environment = dataStoreManager.storedUser.userEnvironment
        )
            .also {
                it.body?.let { reviewListResponse ->
                    handleReviews(reviewListResponse)
                }
            }
    }

    /**
     * Runs only for a response with a body, so an error leaves updateReviews as it was. An empty
     * list still clears it and tags a count of 0.
     */
    private fun handleReviews(reviewLList: ReviewList) {
        dataStoreManager.updateReviews = false
        analyticsUtils.oneSignal.reviewWordCountTag(count = reviewLList.reviews.size)
    }
}
