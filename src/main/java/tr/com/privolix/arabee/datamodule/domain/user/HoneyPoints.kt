/*
 * Stores a honey-point count for each weekday and maps a day index to that day's count.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class HoneyPoints(
    val monday: Int,
    val tuesday: Int,
    val wednesday: Int,
    val thursday: Int,
    val friday: Int,
    val saturday: Int,
    val sunday: Int,
) {
    fun getTodayPoints(dayIndex: Int): Int {
        return when(dayIndex) {
            1 -> {
                tuesday
            }

            2 -> {
                wednesday
            }

            3 -> {
               thursday
            }

            4 -> {
                friday
            }

            5 -> {
                saturday
            }

            6 -> {
                sunday
            }

            else -> {
                // Index 0 and any index outside 1..6, such as 7 or -1, land here and give monday.
                monday
            }
        }
    }
}
