/*
 * Groups a user's active-day counters with their weekly streak and honey points.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class DailyStats(
    var totalActiveDays: Int,
    var totalDaysInRow: Int,
    var maxTotalDaysInRow: Int,
    val dailyStreak: DailyStreak,
    val honeyPoints: HoneyPoints
)
