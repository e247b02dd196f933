/*
 * Gson model for daily activity statistics: active-day counts, current and longest consecutive-day
 * runs, plus nested weekday streak and honey point objects.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON comes through as null.
 */
data class DailyStatsDto(
    @SerializedName("totalActiveDays") val totalActiveDays: Int? = null,
    @SerializedName("totalDaysInRow") val totalDaysInRow: Int? = null,
    @SerializedName("maxTotalDaysInRow") val maxTotalDaysInRow: Int? = null,
    @SerializedName("dailyStreak") val dailyStreak: DailyStreakDto?,
    @SerializedName("honeyPoints") val honeyPoints: HoneyPointsDto?

)
