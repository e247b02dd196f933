/*
 * Drives the notification settings screen, made of a send-notification switch, a smart-reminder
 * switch and a reminder-time row. Switch changes go straight to listeners, while taps on the time
 * row arrive through onClick. The smartReminder field is shared state: setSmartReminderSwitch
 * writes it and setSendNotificationSwitch reads it, so the time row is purple and tappable only
 * while notifications are on and smart reminder is off. The binding lives from construction until
 * destroyView.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentNotificationsBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class NotificationsViewImpl(inflater: LayoutInflater, parent: ViewGroup?, initSmartReminder: Boolean, userHour: Int, userMinute: Int) :
    BaseObservableViewMvc<NotificationsView.Listener>(),
    NotificationsView {

    private var _binding: FragmentNotificationsBinding? = null
    private val binding: FragmentNotificationsBinding
        get() = _binding!!

    /**
     * Seeded from the constructor and updated only by setSmartReminderSwitch, not by the switch's
     * own change listener.
     */
    private var smartReminder: Boolean

    init {
        _binding = FragmentNotificationsBinding.inflate(inflater, parent, false)
        rootView = binding.root
        smartReminder = initSmartReminder

        binding {
            collapseInnerTopBar.setOnIconClickListener {
                listeners.forEach {
                    it.onCloseIconClicked()
                }
            }

            // Registered unconditionally at construction, so the row stays tappable until one of
            // the two switch setters clears its listener.
            llReminderTime.setOnClickListener(this@NotificationsViewImpl)

            // Direction comes from a boolean resource and is applied to both switches.
            val layoutDirection: Int = if (rootContext.resources.getBoolean(R.bool.is_right_to_left)) {
                View.LAYOUT_DIRECTION_RTL
            } else {
                View.LAYOUT_DIRECTION_LTR
            }

            swSendNotification.layoutDirection = layoutDirection
            swSmartReminder.layoutDirection = layoutDirection

            swSendNotification.setOnCheckedChangeListener { _, isChecked ->
                listeners.forEach {
                    it.onSendNotificationChanged(isChecked)
                }
            }

            // Set before the change listener is attached, so the initial value does not fire
            // onSmartReminderChanged.
            swSmartReminder.isChecked = initSmartReminder

            swSmartReminder.setOnCheckedChangeListener { _, isChecked ->
                listeners.forEach {
                    it.onSmartReminderChanged(isChecked)
                }
            }

            setTime(userHour, userMinute)
        }
    }

    override fun setSendNotificationSwitch(enabled: String) {
        binding {
            // Matched case-insensitively, so "TRUE" counts as on and "yes" as off; changing
            // isChecked fires the listener set in init, which reports onSendNotificationChanged.
            swSendNotification.isChecked = enabled.equals("true", true)
            if(enabled.equals("true", true)) {
                tcSmartReminder.setTextColor(ContextCompat.getColor(root.context, R.color.darkPurple))
                tcSmartReminderDes.setTextColor(ContextCompat.getColor(root.context, R.color.darkPurple))
                swSmartReminder.isEnabled = true
                swSendNotification.isChecked = true

                // With notifications on, a true smartReminder greys the time row and removes its
                // click listener; false makes it purple with a ripple background and tappable.
                if (smartReminder) {
                    llReminderTime.setOnClickListener(null)
                    tvReminderTime.setTextColor(ContextCompat.getColor(root.context, R.color.textLightColor))
                    tvTime.setTextColor(ContextCompat.getColor(root.context, R.color.textLightColor))
                    llReminderTime.background = null
                } else {
                    llReminderTime.setOnClickListener(this@NotificationsViewImpl)
                    tvReminderTime.setTextColor(ContextCompat.getColor(root.context, R.color.darkPurple))
                    tvTime.setTextColor(ContextCompat.getColor(root.context, R.color.darkPurple))
                    val value = TypedValue()
                    // Resolving the theme's selectableItemBackground with resolveRefs true yields
                    // its resource id, restoring the ripple that the other branch cleared.
                    rootContext.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                    llReminderTime.setBackgroundResource(value.resourceId)
                }
            } else {
                tcSmartReminder.setTextColor(ContextCompat.getColor(root.context, R.color.textLightColor))
                tcSmartReminderDes.setTextColor(ContextCompat.getColor(root.context, R.color.textLightColor))
                swSmartReminder.isEnabled = false
                swSendNotification.isChecked = false

                // With notifications off, the time row is disabled whatever smartReminder holds.
                llReminderTime.setOnClickListener(null)
                tvReminderTime.setTextColor(ContextCompat.getColor(root.context, R.color.textLightColor))
                tvTime.setTextColor(ContextCompat.getColor(root.context, R.color.textLightColor))
                llReminderTime.background = null
            }
        }
    }

    override fun setSmartReminderSwitch(enabled: Boolean) {
        binding {
            // Row styling here depends on enabled alone and never reads swSendNotification, so the
            // call order with setSendNotificationSwitch decides the row's final state.
            smartReminder = enabled
            if (enabled) {
                llReminderTime.setOnClickListener(null)
                tvReminderTime.setTextColor(ContextCompat.getColor(root.context, R.color.textLightColor))
                tvTime.setTextColor(ContextCompat.getColor(root.context, R.color.textLightColor))
                llReminderTime.background = null
            } else {
                llReminderTime.setOnClickListener(this@NotificationsViewImpl)
                tvReminderTime.setTextColor(ContextCompat.getColor(root.context, R.color.darkPurple))
                tvTime.setTextColor(ContextCompat.getColor(root.context, R.color.darkPurple))
                val value = TypedValue()
                rootContext.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                llReminderTime.setBackgroundResource(value.resourceId)
            }
            // Changing isChecked fires the listener set in init, which reports
            // onSmartReminderChanged.
            binding.swSmartReminder.isChecked = enabled
        }
    }

    override fun setTime(userHour: Int, userMinute: Int) {
        binding {
            // Zero-padded to two digits each, so 7 and 5 become "07:05".
            tvTime.text = String.format("%02d:%02d", userHour,userMinute)
        }
    }

    override fun onClick(v: View?) {
        // Only the reminder-time row registers this class as its click listener, so the id check
        // filters out nothing else in practice.
        if (v?.id == R.id.llReminderTime) {
            listeners.forEach {
                it.onReminderTimeClicked()
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
