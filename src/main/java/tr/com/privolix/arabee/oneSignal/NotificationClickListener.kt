package tr.com.privolix.arabee.oneSignal

import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener

/**
 * Notification Click Listener for OneSignal
 * This is front end listener for OneSignal
 * @param callback NotificationCallBack
 *
 */

class NotificationClickListener(val callback: NotificationCallBack) :
    INotificationClickListener {
    override fun onClick(event: INotificationClickEvent) {
        val data = event.notification.additionalData
        // A notification without additional data never reaches the callback.
        data?.apply {
            try {
                // JSONObject.get throws when "action" is absent, so the callback is skipped. A
                // present but unknown value reaches it as None.
                val action = this.get("action").toString().lowercase()
                callback.onNotificationClicked(NotificationAction.getActionType(action))
            } catch (e: Exception) {
                // notifications without an "action" entry are ignored
            }
        }
    }
}
