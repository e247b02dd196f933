/*
 * Receives Firebase Cloud Messaging pushes and shows a system notification for each one that has a
 * notification part and no "custom" data key. The builder is set up first. On Android 8.0 and
 * above, a channel is then created and assigned before build, because notifications there need a
 * registered channel. On older versions the builder's channel id is ignored.
 */
package tr.com.privolix.arabee.firebase.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.json.JSONObject

import tr.com.privolix.arabee.R

class MyFirebaseService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages carrying a "custom" payload are not shown here
        if (JSONObject ( remoteMessage.data as Map<*, *> ).has("custom") == false && remoteMessage.notification != null) {
            val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channel id given to the builder; on Android 8.0 and above it is replaced below by
            // the default channel id from resources.
            val channelID = "channel_id"
            val notification =
                NotificationCompat.Builder(this, channelID)
                    .setContentTitle(remoteMessage.notification?.title)
                    .setContentText(remoteMessage.notification?.body)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setStyle(NotificationCompat.BigTextStyle())

                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true)

            // NotificationChannel exists only from API 26 (O), and a channel must be registered
            // before notifications posted to it are shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                val defaultChannelId = getString(R.string.default_notification_channel_id)
                // Creating a channel whose id already exists only updates its name and
                // description, so both are kept fixed for the shared channel.
                val channel = NotificationChannel(
                    defaultChannelId, getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = getString(R.string.notifications)
                }
                notificationManager.createNotificationChannel(channel)
                notification.setChannelId(defaultChannelId)
            }

            // Because the id is always 0, each new push replaces the notification already shown
            // instead of adding another.
            notificationManager.notify(0,notification.build())
        }
    }

    override fun onNewToken(token: String) {
    }
}
