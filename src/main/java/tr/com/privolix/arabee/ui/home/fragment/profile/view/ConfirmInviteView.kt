/*
 * Declares a two-step dialog that asks the user to join a school and then reports success.
 * Observers receive close and confirm events, and the view also takes clicks and loading state.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.LoadingViews
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ConfirmInviteView : ObservableViewMvc<ConfirmInviteView.Listener>,
    View.OnClickListener, ViewBindingTriggers, LoadingViews {

    interface Listener {
        fun onCloseClicked()
        fun onConfirmClicked()
    }

    fun setConfirmSuccessViews(schoolName: String)
    fun setClassDetails(schoolName: String)
}
