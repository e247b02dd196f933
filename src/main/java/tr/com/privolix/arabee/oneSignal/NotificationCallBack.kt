/*
 * Receives the parsed action each time a notification is clicked.
 */
package tr.com.privolix.arabee.oneSignal

interface NotificationCallBack {
    fun onNotificationClicked(action: NotificationAction)
}
