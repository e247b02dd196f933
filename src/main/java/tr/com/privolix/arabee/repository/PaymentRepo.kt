/*
 * Declares payment operations: package lookup, payment start and confirmation, restore, coupon use
 * and invite codes. Each takes a token and reports through a RepoListener.
 */
package tr.com.privolix.arabee.repository

import tr.com.privolix.arabee.domain.payment.AcceptInviteResponse
import tr.com.privolix.arabee.domain.payment.ConfirmInviteCodeRequest
import tr.com.privolix.arabee.domain.payment.ConfirmPayRequest
import tr.com.privolix.arabee.domain.payment.ConfirmPayResponse
import tr.com.privolix.arabee.domain.payment.CouponApplyRequest
import tr.com.privolix.arabee.domain.payment.CouponApplyResponse
import tr.com.privolix.arabee.domain.payment.InitPaymentRequest
import tr.com.privolix.arabee.domain.payment.InitPaymentResponse
import tr.com.privolix.arabee.domain.payment.PaymentPackage
import tr.com.privolix.arabee.domain.payment.RestorePayRequest
import tr.com.privolix.arabee.domain.payment.RestorePayResponse

interface PaymentRepo {

    fun getPackages(token: String, listener: RepoListener<PaymentPackage>)

    fun submitInitPayment(
        token: String,
        request: InitPaymentRequest,
        listener: RepoListener<InitPaymentResponse>
    )

    fun submitConfirmPayment(
        token: String,
        request: ConfirmPayRequest,
        listener: RepoListener<ConfirmPayResponse>
    )

    /**
     * Restore uses its own RestorePayRequest and RestorePayResponse rather than the confirmation
     * types.
     */
    fun submitRestorePurchase(
        token: String,
        request: RestorePayRequest,
        listener: RepoListener<RestorePayResponse>
    )

    /**
     * Cancellation reuses ConfirmPayRequest and ConfirmPayResponse, so its request has the same
     * shape as one sent to submitConfirmPayment.
     */
    fun submitConfirmPaymentCancel(
        token: String,
        request: ConfirmPayRequest,
        listener: RepoListener<ConfirmPayResponse>
    )

    fun submitCoupon(
        token: String,
        request: CouponApplyRequest,
        listener: RepoListener<CouponApplyResponse>
    )

    /**
     * Checking an invite takes the bare code string, while confirming it takes a
     * ConfirmInviteCodeRequest. Both report an AcceptInviteResponse, so one listener type serves
     * both steps.
     */
    fun submitCheckInviteCode(
        token: String,
        code: String,
        listener: RepoListener<AcceptInviteResponse>
    )
    fun submitConfirmInviteCode(
        token: String,
        request: ConfirmInviteCodeRequest,
        listener: RepoListener<AcceptInviteResponse>
    )

}
