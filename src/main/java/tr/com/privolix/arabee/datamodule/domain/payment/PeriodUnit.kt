/*
 * Turns a period-unit string into one of six units, or None when it is not recognised.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

import java.util.Locale

enum class PeriodUnit(val value: String) {
    Minute("minute"),
    Hour("hour"),
    Day("day"),
    Week("week"),
    Month("month"),
    Year("year"),
    None("none");

    companion object {
        fun createPeriodUnit(periodUnit: String?): PeriodUnit{
            // Locale.ENGLISH keeps "MINUTES" lowercasing to "minutes" even under a Turkish default
            // locale; singular or plural both match, and null or unknown text yields None.
            return when(periodUnit?.lowercase(Locale.ENGLISH)){
                Minute.value, "minutes" -> Minute
                Hour.value, "hours" -> Hour
                Day.value, "days" -> Day
                Week.value, "weeks" -> Week
                Month.value, "months" -> Month
                Year.value, "years" -> Year
                else -> { None }
            }
        }
    }
}
