/*
 * Declares the contract for the payment screen. The controller supplies packages, timer values and
 * which layout to show (offer, marketing, success). The view reports subscribe, restore, terms,
 * privacy, close and start-learning actions through Listener, and asks it to start the discount
 * timer and log screen names.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers
import tr.com.privolix.arabee.utilities.payment.FinalPackage
import tr.com.privolix.arabee.utilities.payment.FinalPaymentPackages

interface PaymentView : ObservableViewMvc<PaymentView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun onSubscribeClicked(selectedPackage: FinalPackage)
        fun onCloseClicked()
        fun onRestorePurchaseClicked()
        fun sendScreenNameEvent(screenName: String)
        fun startDiscountTimer()
        fun onTermsClicked()
        fun onPrivacyClicked()
        fun onStartLearningClicked()
    }

    fun setPackages(paymentPackage: FinalPaymentPackages, showDiscount: Boolean)
    fun onPackageClicked(selectedView: View, btnText: Int)
    fun showOfferLayout()
    fun showMarketingLayout()
    fun showLayouts()
    fun showSuccessfulLayout()
    fun updateTimer(seconds: Long, minutes: Long, hours: Long)
    /**
     * Exposes which child of the view flipper is showing, so callers can branch on the current
     * layout.
     */
    val viewFlipperDisplayedChild: Int
    fun activeSubscribeButton()
}
