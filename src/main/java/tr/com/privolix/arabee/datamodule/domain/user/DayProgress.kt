/*
 * Describes one day's state: its number, weekday index and activity flags.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class DayProgress(
    val day: Int,
    val indexDayInWeek: Int,
    var isActive: Boolean,
    var today: Boolean,
    val streakGoal: Boolean
)
