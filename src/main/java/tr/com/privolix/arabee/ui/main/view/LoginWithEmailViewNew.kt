/*
 * Declares the email login screen's contract: listeners receive close, forgot-password and login
 * with the typed email and password, and the controller reports field errors, a general error and
 * loading state back to the view.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface LoginWithEmailViewNew : ObservableViewMvc<LoginWithEmailViewNew.Listener>, View.OnClickListener, ViewBindingTriggers {

    interface Listener {
        fun onCloseClicked()
        fun onLoginClicked(userName: String, password: String)
        fun onForgotPasswordClicked()
    }

    /**
     * Shows the general login error message, as opposed to the per-field errors below.
     */
    fun showTvLoginError()

    fun setPasswordError(mas: String)

    fun setEmailErrorView(mas: String)

    fun showLoading(show: Boolean)
}
