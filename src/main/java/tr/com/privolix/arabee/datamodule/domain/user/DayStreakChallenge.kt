/*
 * Describes a streak challenge by its type, date strings, progress count and active flag.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class DayStreakChallenge(
    val streakType: StreakType,
    val startDate: String,
    val endDate: String,
    val lastProgressDate: String,
    val streakProgress: Long,
    val isActive: Boolean
)
