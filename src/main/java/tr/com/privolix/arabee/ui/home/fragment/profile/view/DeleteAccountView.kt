/*
 * Declares an account-deletion confirmation dialog. Observers get close and delete events, and the
 * owner calls destroyTimer to stop its countdown.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.LoadingViews
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface DeleteAccountView : ObservableViewMvc<DeleteAccountView.Listener>,
    View.OnClickListener, ViewBindingTriggers, LoadingViews {

    interface Listener {
        fun onCloseClicked()
        fun onDeleteConfirmClicked()
    }

    fun destroyTimer()
}
