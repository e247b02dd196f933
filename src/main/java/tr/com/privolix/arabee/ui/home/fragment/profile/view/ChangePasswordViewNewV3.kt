/*
 * Declares a change-password screen. Listener receives close, save with the current and new
 * password, and acknowledgement of the success screen. The controller pushes field checks, error
 * text and the success state back into the view.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.LoadingViews
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ChangePasswordViewNewV3 : ObservableViewMvc<ChangePasswordViewNewV3.Listener>, View.OnClickListener, ViewBindingTriggers,
    LoadingViews {

    interface Listener {
        fun onCloseClicked()
        fun onSaveClicked(currentPwd: String, newPwd: String)
        fun onGotItClicked()
    }

    fun checkFieldsTexts(lastInput: Boolean = false)

    fun setErrorViewText(errorString: String)

    fun showSuccessScreen()

}
