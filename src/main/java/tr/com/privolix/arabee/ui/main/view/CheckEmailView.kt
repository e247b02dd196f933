/*
 * Contract for the check-email view, whose listeners receive a single done event from the screen.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface CheckEmailView : ObservableViewMvc<CheckEmailView.Listener>,
    View.OnClickListener, ViewBindingTriggers {

  interface Listener {
    fun onDoneClicked()
  }
}
