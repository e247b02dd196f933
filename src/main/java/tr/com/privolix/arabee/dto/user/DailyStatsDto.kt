/*
 * Gson-mapped daily stats: three nullable counters default to null, while the nested dailyStreak
 * and honeyPoints have no defaults, so Kotlin constructor calls must pass them, even as null.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

data class DailyStatsDto(
    @SerializedName("totalActiveDays")
    val totalActiveDays: Int? = null,

    @SerializedName("totalDaysInRow")
    val totalDaysInRow: Int? = null,

    @SerializedName("maxTotalDaysInRow")
    val maxTotalDaysInRow: Int? = null,

    @SerializedName("dailyStreak")
    val dailyStreak: DailyStreakDto?,

    @SerializedName("honeyPoints")
    val honeyPoints: HoneyPointsDto?
)
