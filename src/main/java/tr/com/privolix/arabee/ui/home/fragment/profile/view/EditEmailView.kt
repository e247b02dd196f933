/*
 * Declares an email editing dialog. Observers get close events and send-code events carrying the
 * entered address, and the view can show an error on the field.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.LoadingViews
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface EditEmailView : ObservableViewMvc<EditEmailView.Listener>,
    View.OnClickListener, ViewBindingTriggers, LoadingViews {

    fun setEmailError(mas: String)

    interface Listener {
        fun onCloseClicked()
        fun onSendCodeClicked(email: String)
    }
}
