/*
 * Contract for the notification settings screen: the presenter pushes switch states and the
 * reminder time in, and the view reports close, switch changes and reminder-time taps through
 * Listener.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface NotificationsView : ObservableViewMvc<NotificationsView.Listener>, View.OnClickListener, ViewBindingTriggers {

    interface Listener {
        fun onCloseIconClicked()
        fun onSendNotificationChanged(enabled: Boolean)
        fun onSmartReminderChanged(enabled: Boolean)
        fun onReminderTimeClicked()
    }

    fun setSendNotificationSwitch(enabled: String)
    fun setSmartReminderSwitch(enabled: Boolean)
    fun setTime(userHour: Int, userMinute: Int)
}
