/*
 * Sets the contract for the onboarding view: it handles its own clicks and reports close or start
 * taps through Listener.
 */
package tr.com.privolix.arabee.ui.question.mvc

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ChatOnboardingView: ObservableViewMvc<ChatOnboardingView.Listener>, View.OnClickListener,
    ViewBindingTriggers {

    interface Listener {
        fun onCloseClicked()

        fun onStartClicked()
    }
}
