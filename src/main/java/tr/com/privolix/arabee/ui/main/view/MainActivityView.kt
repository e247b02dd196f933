/*
 * Declares the main activity view's contract, with a Listener that has no callbacks.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc

interface MainActivityView : ObservableViewMvc<MainActivityView.Listener>, View.OnClickListener {

    interface Listener {}
}
