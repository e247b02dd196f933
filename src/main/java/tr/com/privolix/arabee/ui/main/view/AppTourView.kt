/*
 * Contract for the app tour screen: listeners hear only a skip event, and implementations expose a
 * tab spacing adjustment.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface AppTourView : ObservableViewMvc<AppTourView.Listener>,
    View.OnClickListener, ViewBindingTriggers {

  interface Listener {
    fun onSkipClicked()

  }

  fun fixPagerTabLayout()
}
