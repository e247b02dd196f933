package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.services.notification.NotificationHelper
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val analyticsUtils: AnalyticsUtils,
    private val notificationHelper: NotificationHelper,
) : BaseViewModel() {

    private val _notifyTag = MutableStateFlow("")
    val notifyTag: StateFlow<String> = _notifyTag.asStateFlow()

    private val _smartReminderTag = MutableStateFlow(false)
    val smartReminderTag: StateFlow<Boolean> = _smartReminderTag.asStateFlow()

    private val _timeReminder = MutableStateFlow<Pair<Int, Int>?>(null)
    val timeReminderState = _timeReminder.asStateFlow()

    init {
        initNotifyTag()
        initSmartReminderTag()
        initTimeReminder()
    }

    fun getSmartReminder(): Boolean = dataStoreManager.getSmartReminder()

    private fun getTimeReminder(): Long = dataStoreManager.getTimeReminder()

    private fun initNotifyTag() {
        // The tag arrives through a callback, so it is emitted from viewModelScope instead of
        // being returned.
        analyticsUtils.oneSignal.getOneSignalNotificationTag { tag ->
            viewModelScope.launch {
                _notifyTag.emit(tag)
            }
        }
    }

    private fun initSmartReminderTag() {
        viewModelScope.launch {
            _smartReminderTag.emit(getSmartReminder())
        }
    }

    private fun initTimeReminder() {
        viewModelScope.launch {
            // 0 means no time has been saved; the state then stays null. Otherwise the millis
            // become a local (hour, minute) pair, so 21:05 gives Pair(21, 5).
            if (getTimeReminder() != 0L) {
                val cal = Calendar.getInstance()
                cal.timeInMillis = getTimeReminder()
                _timeReminder.emit(Pair(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE)))
            }
        }
    }

    fun enableNotify(enable: Boolean) {
        val tag = "${enable}"
        // The tag is "true" or "false". It starts as "" until the stored tag arrives, so the first
        // call always applies; a repeat of the current value is skipped.
        if (tag != _notifyTag.value) {
            dataStoreManager.setSendNotification(enable)
            analyticsUtils.oneSignal.enableNotificationTag(tag)
            if (!enable) notificationHelper.cancelAllNotifications()

            viewModelScope.launch {
                _notifyTag.emit(tag)
            }
        }
    }

    fun setSmartReminder(enabled: Boolean, triggerTime: Long) {
        viewModelScope.launch {
            if (enabled) {
                notificationHelper.setSmartReminder()
            } else {
                dataStoreManager.setSmartReminder(enabled)
                setNotificationTimer(triggerTime)
            }
            // Emitted in both branches so the UI matches the requested state.
            _smartReminderTag.emit(enabled)
        }
    }

    fun setNotificationTimer(triggerTime: Long) = notificationHelper.setNotificationTimer(triggerTime)
}
