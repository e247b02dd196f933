/*
 * A message panel with a title, a body and confirm and cancel buttons; it reports button clicks to
 * registered listeners, and destroyView tears it down.
 */
package tr.com.privolix.arabee.ui.common.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface MsgBottomView : ObservableViewMvc<MsgBottomView.Listener>, View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onConfirmClicked()
        fun onCancelClicked()
    }

    fun setViewsTitles(title: String, message: String, confirmBtnTitle: String, cancelBtnTitle: String)
}
