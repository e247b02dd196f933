/*
 * Signs the user out locally. Notifications, leaderboard state, lesson data, local storage and the
 * database are cleared, and then defaults are restored: the email-verification reminder flag is
 * switched back on and the locale is reset. Finally the user is logged out of OneSignal push.
 */
package tr.com.privolix.arabee.usecase

import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.services.notification.NotificationHelper
import tr.com.privolix.arabee.utilities.LeaderboardHelper
import tr.com.privolix.arabee.utilities.UserProfileHelper
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

class UnAuthUseCase @Inject constructor(
    private val databaseRepo: DatabaseRepo, private val languageUtils: LanguageUtils,
    private val analyticsUtils: AnalyticsUtils, private val userProfileHelper: UserProfileHelper,
    private val clearLocalDataUseCase: ClearLocalDataUseCase,
    private val cleanLessonsDataUseCase: CleanLessonsDataUseCase,
    private val leaderboardHelper: LeaderboardHelper,
    private val notificationHelper: NotificationHelper
) {
    /**
     * Runs in order: notifications and leaderboard first, then lesson data with unAuthCase, local
     * data and the database; the locale reset and push logout come last.
     */
    suspend operator fun invoke() {
        notificationHelper.cancelAllNotifications()
        leaderboardHelper.unAuth()
        // unAuthCase = true selects the sign-out form of lesson cleanup, which runs before the
        // general local-data clear.
        cleanLessonsDataUseCase.invoke(unAuthCase = true)
        clearLocalDataUseCase.invoke()
        databaseRepo.deleteAllData()
        userProfileHelper.verificationEmailReminder = true
        languageUtils.setDefaultLocale()
        analyticsUtils.oneSignal.logoutUser()
    }
}
