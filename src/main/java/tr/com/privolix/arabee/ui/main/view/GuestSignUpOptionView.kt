/*
 * Contract for the guest sign-up options screen; listeners receive the subscribe switch state and
 * one event each for email sign-up, other options, close, login, terms and privacy.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface GuestSignUpOptionView : ObservableViewMvc<GuestSignUpOptionView.Listener>, View.OnClickListener,
  ViewBindingTriggers {
  interface Listener {
    fun onSubscribeChanged(subscribe: Boolean)
    fun onSignUpWithEmailClicked()
    fun onSignUpOptionsClicked()
    fun onCloseClicked()
    fun onLoginClicked()
    fun onTermsClicked()
    fun onPrivacyPolicyClicked()
  }
}
