/*
 * Contract for a stepped guest email sign-up view. Listeners get back, name, email and password
 * submissions and screen names. The owner moves between screens, flags errors, stops email loading
 * and sets the top progress bar weight.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface GuestSignUpWithEmailView : ObservableViewMvc<GuestSignUpWithEmailView.Listener>,
    View.OnClickListener, ViewBindingTriggers {
  interface Listener {
    fun sendScreenNames(screenName: String)
    fun onBackClicked()
    fun onNextNameClicked(name: String?)
    fun onNextEmailClicked(email: String?)
    fun onSignUpClicked(password: String?)
  }

  fun getCurrentScreen(): Int
  fun checkCurrentScreen()
  fun goToNextScreen()
  fun goToBeforeScreen()
  fun setEmailError()
  fun setPasswordError()
  fun stopLoadingEmail()
  fun setTopProgressBar(layoutWeight: Float = 1f)
}
