/*
 * Bundles a year, numeric month, display name and that month's per-day progress list.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class MonthProgress(
    val year: Int,
    val month: Int,
    val monthName: String,
    val daysProgress: List<DayProgress>,
)
