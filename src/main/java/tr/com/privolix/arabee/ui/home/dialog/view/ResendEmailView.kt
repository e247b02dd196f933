/*
 * Contract for the resend-email dialog view: it reports cancel, resend and edit taps to listeners
 * and lets callers show a countdown and toggle resending.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ResendEmailView : ObservableViewMvc<ResendEmailView.Listener>, View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onCancelClicked()
        fun onResendEmailClicked()
        fun onEditEmailClicked()
    }

    fun updateTimer(time: String)

    fun enableButton(enable: Boolean)
}
