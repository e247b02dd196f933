/*
 * Declares the main screen's contract: listeners hear start-learning and login taps, and the
 * controller tells the view whether initial data is available.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface MainViewNew : ObservableViewMvc<MainViewNew.Listener>, View.OnClickListener,
    ViewBindingTriggers {

    interface Listener {
        fun onStartLearningClicked()
        fun onLoginClicked()
    }

    /**
     * The argument tells the view whether initial data is ready; how the screen reacts is left to
     * the implementation.
     */
    fun initialDataAvailable(available: Boolean)
}
