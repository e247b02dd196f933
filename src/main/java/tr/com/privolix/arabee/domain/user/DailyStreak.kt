/*
 * Holds one mutable Boolean flag for each weekday, Monday through Sunday.
 */
package tr.com.privolix.arabee.domain.user

data class DailyStreak(
    var monday: Boolean,
    var tuesday: Boolean,
    var wednesday: Boolean,
    var thursday: Boolean,
    var friday: Boolean,
    var saturday: Boolean,
    var sunday: Boolean
)
