/*
 * Loads the user's meta record through the offline-first repository with the stored auth token and
 * app version name, then applies whatever body came back. Applying it tags the user in analytics,
 * stores the meta in the data store, updates the day streak, caches the home page data and either
 * refetches reviews or reports the saved review count. An error result is turned into a thrown
 * CancellationException carrying its error key, so callers only ever receive a non-error result.
 */
package tr.com.privolix.arabee.usecase

import java.util.concurrent.CancellationException

import javax.inject.Inject

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.user.AccountPaymentType
import tr.com.privolix.arabee.datamodule.domain.user.UserMeta
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.datastore.FileStoreManager
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo
import tr.com.privolix.arabee.uinew.utils.hasCountry
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.getAppVersionName
import tr.com.privolix.arabee.utilities.profile.ProfileManager

class GetUserMetaUseCase @Inject constructor(
    private val offlineFirstRepo: OfflineFirstRepo,
    private val databaseRepo: DatabaseRepo,
    private val getReviewsUseCase: GetReviewsUseCase,
    private val analyticsUtils: AnalyticsUtils,
    private val fileStoreManager: FileStoreManager,
    private val dataStoreManager: DataStoreManager,
    private val profileManager: ProfileManager
) {

    /**
     * Read from the data store on every access, so each call uses the token stored at that moment.
     */
    private val authToken: String
        get() = dataStoreManager.authToken

    /**
     * Calls offline-first HTTP call, setup all props
     * That unsatisfied will throw an error
     */
    suspend operator fun invoke(): BaseRes<UserMeta> {
        val res = offlineFirstRepo.userMeta(authToken, getAppVersionName())
        val body = res.body
        // The body is applied before the error check, so data returned with an Error result is
        // still stored before the exception is thrown.
        if (body != null) handleUserMeta(body = body)
        if (res is BaseRes.Error) {
            throw CancellationException(res.errorKey)
        }
        return res
    }

    private suspend fun handleUserMeta(body: UserMeta) {
        val userMeta = body
        // Identification failures are caught here so the property, storage and review steps below
        // still run.
        try {
            analyticsUtils.properties.setUserId(userMeta.userId.toString())
            analyticsUtils.crashlytics.setUserId(userMeta.userId.toString())
            // The OneSignal consent and login happen only for a stored user who is not a student
            // and whose country code passes hasCountry against the stored OneSignal country value.
            if (!dataStoreManager.storedUser.isStudent && dataStoreManager.oneSignalCountry.hasCountry(
                    dataStoreManager.userCountryCode
                )
            ) {
                analyticsUtils.oneSignal.consentGiven()
                analyticsUtils.oneSignal.sessionLogin(userMeta.userId.toString())
                analyticsUtils.oneSignal.setUserIdTag(userMeta.userId.toString())
            }
        } catch (ex: Exception) {
            // Failures while identifying the user in analytics are ignored
        }
        analyticsUtils.properties.setUserLangProperty(userMeta.language)
        analyticsUtils.oneSignal.userModeTag(userMeta.accountType == AccountPaymentType.Premium)
        // The meta is stored before the day streak update and the review decision, which read
        // state from the data store afterwards.
        dataStoreManager.setUserMetaData(userMeta = userMeta)
        profileManager.updateDayStreak()
        fileStoreManager.homePageData = userMeta.homePage
        // Reviews are refetched when the server flags a new device or a review update, or when the
        // stored updateReviews flag is set; otherwise only the local count is reported.
        if (userMeta.newDevice || userMeta.updateReviews) getReviewsUseCase()
        else {
            if (dataStoreManager.updateReviews) {
                getReviewsUseCase()
            } else {
                getSavedReviewCount()
            }
        }
    }

    private suspend fun getSavedReviewCount() {
        // The database count is narrowed with toInt before it is sent as a tag.
        val reviewsTotalCount = databaseRepo.getReviewsCount().toInt()
        analyticsUtils.oneSignal.reviewWordCountTag(reviewsTotalCount)
    }
}
