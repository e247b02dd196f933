/*
 * Shows and edits the user's notification settings: a general notification switch, a smart
 * reminder switch and a reminder time. The fragment builds a NotificationsViewImpl, registers
 * itself as its listener and forwards switch and time changes to NotificationsViewModel. Flows
 * from the view model, collected once the fragment starts, push stored values back into the view.
 * userHour and userMinute are shared state: the time flow and the picker write them, and the smart
 * reminder toggle and the picker read them.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.services.notification.SmartReminderUtils
import tr.com.privolix.arabee.ui.home.fragment.profile.view.NotificationsView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.NotificationsViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.NotificationsViewModel
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(), NotificationsView.Listener {


    private val mViewModel by viewModels<NotificationsViewModel>()

    lateinit var mView: NotificationsView
    /**
     * The reminder time is 17:00 until the view model's time state or the picker replaces it, so a
     * freshly built view shows 17:00 before any stored time arrives.
     */
    var userHour: Int = 17
    var userMinute: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition =
            MaterialFadeThrough().apply {
                duration =
                    resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new view is built on each onCreateView from the current userHour and userMinute, which
        // live on the fragment and so outlast the view.
        mView = NotificationsViewImpl(
            inflater,
            container,
            mViewModel.getSmartReminder(),
            userHour, userMinute
        )
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("notificationsScreen")
        observeViewModel()
    }


    private fun observeViewModel()
    {
        mViewModel.observeLoader()
        launchInStart(this) {
            mViewModel.notifyTag.launchCollectLatest(this) { data ->
                if (data.isNotEmpty())
                    mView.setSendNotificationSwitch(enabled = data)
            }
            mViewModel.smartReminderTag.launchCollectLatest(this) { data ->
                mView.setSmartReminderSwitch(enabled = data)
            }
            mViewModel.timeReminderState.launchCollectLatest(this) { data ->
                data?.let {pair ->
                    userHour = pair.first
                    userMinute = pair.second
                    mView.setTime(userHour = userHour, userMinute =  userMinute)
                }

            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCloseIconClicked() {
        // When clickDelayed returns null the close click is dropped without navigating.
        clickDelayed() ?: return
        safeNavigateUp()
    }

    override fun onSendNotificationChanged(isActive: Boolean) {
        mViewModel.enableNotify(enable = isActive)
    }

    override fun onSmartReminderChanged(isActive: Boolean) {
        // The trigger time comes from the current fields, for example 17 and 0 when no time has
        // been picked or loaded.
        mViewModel.setSmartReminder(enabled = isActive, triggerTime = SmartReminderUtils.getTimeInMillis(userHour, userMinute))
    }

    override fun onReminderTimeClicked() {
        // Opens a themed 24-hour picker (the final true) at the current userHour and userMinute.
        val mTimePicker = TimePickerDialog(
            ContextThemeWrapper(context, R.style.CustomTimePickerDialog),
            TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, hours: Int, minutes: Int ->
                userHour = hours
                userMinute = minutes
                mView.setTime(userHour = hours, userMinute = minutes)
                // Only the timer is updated here; the smart reminder setting is not sent again
                // with the new time.
                mViewModel.setNotificationTimer(triggerTime = SmartReminderUtils.getTimeInMillis(userHour, userMinute))

            },
            userHour, userMinute,true
        )
        mTimePicker.show()
    }

}
