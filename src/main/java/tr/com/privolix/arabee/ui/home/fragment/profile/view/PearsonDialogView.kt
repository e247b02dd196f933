/*
 * Contract for a dialog view that reports two user actions, learn more and got it, to its
 * Listener.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface PearsonDialogView: ObservableViewMvc<PearsonDialogView.Listener>, View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onLearnMoreClicked()
        fun onGotItClicked()
    }
}
