package tr.com.privolix.arabee.ui.common

import androidx.activity.OnBackPressedCallback

class BackPressHandler(
    private var enabled: Boolean,
    private val onBackCallBack: OnBackCallBack
) {
    /**
     * setting enable or disable the back handling of the onBackPressed Callback
     * get() to get value
     * active = true to enable
     * active = false to disable
     */
    var active: Boolean
        get() = enabled
        set(boolean) {
            this.enabled = boolean
        }


    /**
     * call back to override back action for activity
     */
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Both the platform flag and the local `active` flag must be true. The callback is
            // created enabled and `active` never changes it, so with `active` false a back press
            // is still taken here and ignored.
            if (isEnabled && enabled) {
                onBackCallBack.onBackPressed(isEnabled)
            }
        }
    }
}
