/*
 * Declares the login entry screen's contract: its Listener lists the callbacks a controller
 * receives for close, sign-in choices, account creation, terms, privacy and a camera permission
 * request.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface LoginViewNew : ObservableViewMvc<LoginViewNew.Listener>, View.OnClickListener,
    ViewBindingTriggers {

    interface Listener {
        fun requestCameraPermission()
        fun onCloseClicked()
        fun onSignOptionsClicked()
        fun onSignInWithEmailClicked()
        fun onSignInWithQRClicked()
        fun onCreateAccountClicked()
        fun onTermsClicked()
        fun onPrivacyPolicyClicked()
    }
}
