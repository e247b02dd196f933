/*
 * Contract for a success view that handles clicks, takes the ViewBindingTriggers hooks and tells
 * listeners when done is clicked.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface GuestSuccessView : ObservableViewMvc<GuestSuccessView.Listener>, View.OnClickListener,
    ViewBindingTriggers {

    interface Listener {
        fun onDoneClicked()
    }
}
