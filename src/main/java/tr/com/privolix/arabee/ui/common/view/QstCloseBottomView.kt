/*
 * A panel offering OK and cancel actions. It reports them to registered listeners and can be torn
 * down through destroyView.
 */
package tr.com.privolix.arabee.ui.common.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface QstCloseBottomView : ObservableViewMvc<QstCloseBottomView.Listener>, View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onOkClicked()
        fun onCancelClicked()
    }
}
