/*
 * Provides argument-free navigation directions from the redeem code QR scanner, to the payment
 * graph or the invite code dialog, each call returning a new ActionOnlyNavDirections for one
 * action id.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class RedeemCodeQrCodeScannerFragmentDirections private constructor() {
  companion object {
    public fun actionRedeemCodeQrCodeScannerFragmentToPaymentNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redeemCodeQrCodeScannerFragment_to_payment_nav)

    public fun actionRedeemCodeQrCodeScannerFragmentToInviteCodeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redeemCodeQrCodeScannerFragment_to_inviteCodeDialog)
  }
}
