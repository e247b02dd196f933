/*
 * Groups activity-day counters with the week's streak flags and HoneyPoints.
 */
package tr.com.privolix.arabee.domain.user

data class DailyStats(
    var totalActiveDays: Int,
    var totalDaysInRow: Int,
    var maxTotalDaysInRow: Int,
    val dailyStreak: DailyStreak,
    val honeyPoints: HoneyPoints
)
