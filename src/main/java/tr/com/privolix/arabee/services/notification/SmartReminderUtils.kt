package tr.com.privolix.arabee.services.notification

import java.util.Calendar

/**
 * Time arithmetic for the daily reminder. Only the time of day of a stored reminder matters, so
 * every value here is a moment of today that the scheduler moves on to the next day when passed.
 */
object SmartReminderUtils {

    /**
     * Today at [hour]:[minute] local time. It may already have passed; nextTriggerTime moves it on.
     */
    fun getTimeInMillis(hour: Int, minute: Int): Long =
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    /**
     * The time of day the user usually opens the app, the mean of the recent openings, so the
     * reminder comes when they tend to study. Null while no opening has been recorded.
     */
    fun getSmartReminderTime(openTimes: List<Long>): Long? {
        if (openTimes.isEmpty()) return null
        val minuteOfDay = openTimes.map { openTime ->
            Calendar.getInstance().apply { timeInMillis = openTime }
                .let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        }.average().toInt()
        return getTimeInMillis(minuteOfDay / 60, minuteOfDay % 60)
    }

    /**
     * Moves [triggerTime] on by whole days until it lies ahead, because a repeating alarm set in the
     * past fires at once.
     */
    fun nextTriggerTime(triggerTime: Long, now: Long = System.currentTimeMillis()): Long {
        val calendar = Calendar.getInstance().apply { timeInMillis = triggerTime }
        while (calendar.timeInMillis <= now) calendar.add(Calendar.DAY_OF_YEAR, 1)
        return calendar.timeInMillis
    }
}
