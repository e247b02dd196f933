/*
 * Contract for a report form view that listeners observe: they get close and submit events, with
 * the chosen message text, plus show-keyboard and hide-keyboard requests.
 */
package tr.com.privolix.arabee.ui.question.fragment.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ReportView : ObservableViewMvc<ReportView.Listener>,View.OnClickListener, ViewBindingTriggers {

    interface Listener {
        fun onCloseClicked()
        fun forceShowKeyboard(view: View)
        fun hideKeyboard()
        /**
         * Receives either the label of the chosen option or the typed free text.
         */
        fun onSubmitClicked(selectedMessage: String)
    }
}
