/*
 * Holds one snapshot of the profile figures that ProfileManager assembles; dailyStats is the only
 * nullable field, so consumers must handle its absence.
 */
package tr.com.privolix.arabee.utilities.profile

import tr.com.privolix.arabee.datamodule.domain.user.DailyStats
import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge

data class ProfileStats(
    val totalHoneyPoints: Int,
    val totalLessonCount: Int,
    val dailyStats: DailyStats?,
    val totalWords: Int,
    val todayHoneyPoints: Int,
    val dayStreakChallenge: DayStreakChallenge
)
