/*
 * Fetches the user's profile through the offline-first repository and, when a body is present,
 * pushes it into the profile helper, the data store and the analytics properties and tags. An
 * error result is thrown as a CancellationException with its error key after any body has been
 * applied. Analytics values are set only when they are present: a non-empty school name, a
 * non-empty product id or a positive course id.
 */
package tr.com.privolix.arabee.usecase

import java.util.concurrent.CancellationException

import javax.inject.Inject

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.user.AccountPaymentType
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo
import tr.com.privolix.arabee.utilities.UserProfileHelper
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils

class GetUserProfileUseCase @Inject constructor(
    private val offlineFirstRepo: OfflineFirstRepo,
    private val dataStoreManager: DataStoreManager,
    private val getAssignmentsUseCase: GetAssignmentsUseCase,
    private val analyticsUtils: AnalyticsUtils,
    private val userProfileHelper: UserProfileHelper
) {

    private val authToken: String
        get() = dataStoreManager.authToken

    /**
     * Calls offline-first HTTP call, setup all props
     * That unsatisfied will throw an error
     */
    suspend operator fun invoke(): BaseRes<UserProfile> {
        val res = offlineFirstRepo.userInfo(authToken)
        val body = res.body
        // A body that comes back with an Error result is still applied before the exception below
        // is thrown.
        if (body != null) handleUserProfile(body = body)
        if (res is BaseRes.Error) {
            throw CancellationException(res.errorKey)
        }
        return res
    }

    private suspend fun handleUserProfile(body: UserProfile) {
        body.also { profile ->
            userProfileHelper.setUserProfile(profile = profile)
            dataStoreManager.setUserProfileData(profile)
            analyticsUtils.properties
                .setUserIsPremium(profile.subscriptionInfo.accountType == AccountPaymentType.Premium)
            // An empty school name skips both school analytics values and the assignment fetch
            // further down.
            if (profile.school.name.isNotEmpty()) {
                analyticsUtils.properties.setUserSchoolName(profile.school.name)
                analyticsUtils.oneSignal.schoolNameTag(profile.school.name)
            }
            if (profile.subscriptionInfo.productId.isNotEmpty()) {
                analyticsUtils.properties.setUserProductId(profile.subscriptionInfo.productId)
            }
            if (profile.courseId > 0) {
                analyticsUtils.properties.setUserCourseId(profile.courseId)
            }
            // Assignments are fetched only for users who have a school, after the profile has
            // already been stored.
            if (profile.school.name.isNotEmpty()) getAssignmentsUseCase()
            // The OneSignal language flag is reset to false after every profile update.
            dataStoreManager.setOnesignalLanguageSet(false)
        }
    }
}
