/*
 * Contract for the invite-code dialog view: it exposes the code field, shows a failure message for
 * an error key, toggles a loading state, and notifies listeners of close and submit.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import tr.com.privolix.arabee.ui.common.basemvc.LoadingViews
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface AcceptInviteView : ObservableViewMvc<AcceptInviteView.Listener>, View.OnClickListener,
    LoadingViews, ViewBindingTriggers {
    val codeInput: TextInputEditText

    fun setInviteFailureMsg(errorKey: String)

    interface Listener {
        fun onCloseClicked(v: View)
        fun onSubmitClicked()
    }
}
