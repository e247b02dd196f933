/*
 * Splash screen view whose listener interface is empty, so it sends no callbacks.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface SplashView : ObservableViewMvc<SplashView.Listener>, ViewBindingTriggers,
    View.OnClickListener {
    interface Listener
}
