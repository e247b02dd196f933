/*
 * Gson model for a day-streak challenge: goal period, start, end and last-progress dates, progress
 * count and an active flag.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings with no parsing here, so callers must interpret their format.
 */
data class DayStreakChallengeDto(
    @SerializedName("goalPeriod") val goalPeriod: Long? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("lastProgressDate") val lastProgressDate: String? = null,
    @SerializedName("streakProgress") val streakProgress: Long? = null,
    @SerializedName("isActive") val isActive: Boolean? = null,
)
