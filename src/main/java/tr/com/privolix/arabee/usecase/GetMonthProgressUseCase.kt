/*
 * Loads month progress for a given month and year, or with both left null. It passes the auth
 * token, the current locale and the day-streak challenge's end date to the repository.
 */
package tr.com.privolix.arabee.usecase

import javax.inject.Inject

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.user.MonthProgress
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.sync.repository.OfflineFirstRepo
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

class GetMonthProgressUseCase @Inject constructor(
    private val offlineFirstRepo: OfflineFirstRepo,
    private val languageUtils: LanguageUtils,
    private val dataStoreManager: DataStoreManager,
) {

    suspend operator fun invoke(month: Int? = null, year: Int? = null): BaseRes<MonthProgress> {
        return offlineFirstRepo.getMonthProgress(
            token = dataStoreManager.authToken,
            month = month,
            year = year,
            locale = languageUtils.localeIns,
            streakGoalDate = dataStoreManager.dayStreakChallenge.endDate
        ).also {
            val monthProgress = it.body
            // Only a request with both month and year null, and with a body, is cached as the
            // current month's data. For example, invoke(month = 3) is returned but not stored.
            if (monthProgress != null && month == null && year == null) {
                dataStoreManager.currentMonthProgressData = monthProgress
            }
        }
    }
}
