/*
 * Holds one read-only integer point count for each weekday, Monday to Sunday.
 */
package tr.com.privolix.arabee.domain.user

data class HoneyPoints(
    val monday: Int,
    val tuesday: Int,
    val wednesday: Int,
    val thursday: Int,
    val friday: Int,
    val saturday: Int,
    val sunday: Int
)
