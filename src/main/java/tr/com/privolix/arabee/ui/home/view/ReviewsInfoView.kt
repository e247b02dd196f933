/*
 * Defines a view contract for the reviews info screen whose only user event is a close request.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ReviewsInfoView : ObservableViewMvc<ReviewsInfoView.Listener>, View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onCloseClicked()
    }
}
