/*
 * Provides argument-free navigation directions from the redeem code dialog, either to the payment
 * graph or to the QR code scanner, each wrapping one fixed action id.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class RedeemCodeDialogDirections private constructor() {
  companion object {
    public fun actionRedeemCodeDialogToPaymentNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redeemCodeDialog_to_payment_nav)

    public fun actionRedeemCodeDialogToRedeemCodeQrCodeScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redeemCodeDialog_to_redeemCodeQrCodeScannerFragment)
  }
}
