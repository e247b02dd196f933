/*
 * Declares the contract for the redeem-code dialog. The caller can read the input field, mark it
 * invalid or close the dialog, while listeners hear cancel, submit and QR icon taps.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import tr.com.privolix.arabee.ui.common.basemvc.LoadingViews
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

/**
 * View interface for fragment responsible for Redeem application.
 */
interface RedeemCodeView : ObservableViewMvc<RedeemCodeView.Listener>,View.OnClickListener, ViewBindingTriggers,
    LoadingViews {

    fun performCloseClick()
    fun getCouponInput(): TextInputEditText
    fun setInputError()
    interface Listener {
        fun onCancelClicked(edtCouponCode:TextInputEditText)
        fun onSubmitClicked()
        fun onQrCodeClicked()
    }
}
