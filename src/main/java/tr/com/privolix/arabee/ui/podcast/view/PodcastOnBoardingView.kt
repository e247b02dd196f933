/*
 * Declares the contract for the podcast onboarding screen, which reports start and close taps to
 * its Listener.
 */
package tr.com.privolix.arabee.ui.podcast.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface PodcastOnBoardingView : ObservableViewMvc<PodcastOnBoardingView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun onStartClicked()
        fun onCloseClicked()
    }
}
