package tr.com.privolix.arabee.services.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.utilities.Constants

/**
 * Owns the daily study reminder: its channel and the alarm that wakes NotificationReceiver once a
 * day. The reminder is either smart (at the user's usual study time) or at the time they chose.
 */
class NotificationHelper(
    private val context: Context,
    private val dataStoreManager: DataStoreManager
) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Channels exist only from API 26. Creating an existing channel again changes nothing, so this
     * runs on every start.
     */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                Constants.DAILY_REMINDER_CHANNEL,
                context.getString(R.string.daily_reminder_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    /**
     * Reminds at the time of day the user usually opens the app. Until an opening is recorded the
     * chosen time, else 17:00, stands in for it.
     */
    fun setSmartReminder() {
        dataStoreManager.smartReminder = true
        val triggerTime = SmartReminderUtils.getSmartReminderTime(dataStoreManager.openTimes)
            ?: dataStoreManager.timeReminder.takeIf { it != 0L }
            ?: SmartReminderUtils.getTimeInMillis(DEFAULT_HOUR, 0)
        scheduleReminder(triggerTime)
    }

    /**
     * Keeps the chosen time. While the smart reminder is on, it keeps choosing the time itself, so
     * the chosen one is scheduled only when the smart reminder is off.
     */
    fun setNotificationTimer(triggerTime: Long) {
        dataStoreManager.timeReminder = triggerTime
        if (!dataStoreManager.smartReminder) scheduleReminder(triggerTime)
    }

    /**
     * Stops the reminder and clears what is shown; used when notifications are turned off and on
     * log out.
     */
    fun cancelAllNotifications() {
        alarmManager.cancel(reminderIntent())
        NotificationManagerCompat.from(context).cancelAll()
    }

    private fun scheduleReminder(triggerTime: Long) {
        // With notifications turned off no alarm is set; turning them off cancelled the last one.
        if (!dataStoreManager.sendNotification) return
        // Inexact, so no exact-alarm permission is needed; the same request code replaces the
        // previous alarm.
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            SmartReminderUtils.nextTriggerTime(triggerTime),
            AlarmManager.INTERVAL_DAY,
            reminderIntent()
        )
    }

    private fun reminderIntent(): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            REMINDER_REQUEST_CODE,
            Intent(context, NotificationReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    companion object {
        private const val REMINDER_REQUEST_CODE = 1001
        private const val DEFAULT_HOUR = 17
        const val REMINDER_NOTIFICATION_ID = 1001
    }
}
