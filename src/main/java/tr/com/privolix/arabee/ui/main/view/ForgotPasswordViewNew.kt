/*
 * Contract for the forgot-password screen: listeners get close and next events, next carrying the
 * typed email, and callers can show an email error.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ForgotPasswordViewNew : ObservableViewMvc<ForgotPasswordViewNew.Listener>, View.OnClickListener,
  ViewBindingTriggers {

  interface Listener {
    fun onCloseClicked()
    fun onNextClicked(email: String)
  }

  fun setEmailError(mas : String)
}
