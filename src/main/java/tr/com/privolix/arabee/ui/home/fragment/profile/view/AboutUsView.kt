/*
 * Contract for the about-us dialog view, whose observers get a single callback when the dialog
 * asks to close.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface AboutUsView : ObservableViewMvc<AboutUsView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun onCloseClicked()
    }
}
