/*
 * Contract between the series info view and its host: the view handles its own clicks and reports
 * close clicks to registered listeners.
 */
package tr.com.privolix.arabee.ui.podcast.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface SeriesInfoView : ObservableViewMvc<SeriesInfoView.Listener>, View.OnClickListener,
    ViewBindingTriggers {

    interface Listener {
        fun onCloseClicked()
    }
}
