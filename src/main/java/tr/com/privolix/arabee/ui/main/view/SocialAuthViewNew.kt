/*
 * Declares the social sign-in dialog view, with a loading state for each provider, a reset, and
 * callbacks for both providers and closing.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface SocialAuthViewNew :
    ObservableViewMvc<SocialAuthViewNew.Listener>, View.OnClickListener, ViewBindingTriggers {

    fun loadingFacebook()

    fun loadingGoogle()

    fun enableButtons()

    interface Listener {
        fun onGoogleClicked()
        fun onFacebookClicked()
        fun onCloseClicked()
    }

}
