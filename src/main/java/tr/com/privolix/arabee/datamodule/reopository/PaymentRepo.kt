/*
 * Declares the payment, coupon, restore-purchase, referral and invite-code operations as suspend
 * calls whose results are wrapped in BaseRes. Request objects carry the body for most submit
 * calls, and the token is passed separately to every call. The interface holds no state and sets
 * no call order of its own.
 */
package tr.com.privolix.arabee.datamodule.reopository

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.payment.AcceptInviteResponse
import tr.com.privolix.arabee.datamodule.domain.payment.ConfirmInviteCodeRequest
import tr.com.privolix.arabee.datamodule.domain.payment.ConfirmPayRequest
import tr.com.privolix.arabee.datamodule.domain.payment.ConfirmPayResponse
import tr.com.privolix.arabee.datamodule.domain.payment.CouponApplyRequest
import tr.com.privolix.arabee.datamodule.domain.payment.CouponApplyResponse
import tr.com.privolix.arabee.datamodule.domain.payment.InitPaymentRequest
import tr.com.privolix.arabee.datamodule.domain.payment.InitPaymentResponse
import tr.com.privolix.arabee.datamodule.domain.payment.PaymentPackage
import tr.com.privolix.arabee.datamodule.domain.payment.ReferralInviterInfo
import tr.com.privolix.arabee.datamodule.domain.payment.RestorePayRequest
import tr.com.privolix.arabee.datamodule.domain.payment.RestorePayResponse

/**
 * Every operation takes a token and returns BaseRes; only the invite-code check has a nullable
 * payload, so its caller must handle a missing result.
 */
interface PaymentRepo {
    /**
     * Takes only the token, with no request body.
     */
    suspend fun getReferralInviterInfo(token: String): BaseRes<ReferralInviterInfo>
    /**
     * Returns a single PaymentPackage value, not a list.
     */
    suspend fun getPackages(token: String): BaseRes<PaymentPackage>
    suspend fun submitCoupon(token: String, request: CouponApplyRequest): BaseRes<CouponApplyResponse>
    suspend fun submitInitPayment(token: String, request: InitPaymentRequest): BaseRes<InitPaymentResponse>
    suspend fun submitConfirmPayment(token: String, request: ConfirmPayRequest): BaseRes<ConfirmPayResponse>
    suspend fun submitRestorePurchase(token: String, request: RestorePayRequest): BaseRes<RestorePayResponse>
    /**
     * The invite code is passed here as a bare string, unlike the confirm call below, which takes
     * a full request object.
     */
    suspend fun submitCheckInviteCode(token: String, code: String):BaseRes<AcceptInviteResponse?>
    suspend fun submitConfirmInviteCode(token: String, request: ConfirmInviteCodeRequest): BaseRes<AcceptInviteResponse>
}
