package tr.com.privolix.arabee.services.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.EntryPointAccessors
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.di.NotificationReceiverEntryPoint
import tr.com.privolix.arabee.utilities.Constants

/**
 * Woken by the daily alarm that NotificationHelper sets. It shows one of the server's reminder
 * messages in the app language; a tap opens the app.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val languageUtils = EntryPointAccessors
            .fromApplication(context, NotificationReceiverEntryPoint::class.java)
            .languageUtils()
        // Without messages from the initial parameters there is nothing to say.
        val message = languageUtils.getNotificationsMessages().randomOrNull() ?: return
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, Constants.DAILY_REMINDER_CHANNEL)
            .setContentTitle(message.title)
            .setContentText(message.description)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.description))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // Without the notification permission the system drops it, which is what the user chose.
        NotificationManagerCompat.from(context).notify(NotificationHelper.REMINDER_NOTIFICATION_ID, notification)
    }
}
