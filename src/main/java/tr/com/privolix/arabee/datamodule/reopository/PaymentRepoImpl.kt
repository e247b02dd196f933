package tr.com.privolix.arabee.datamodule.reopository

import javax.inject.Inject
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
import tr.com.privolix.arabee.datamodule.domain.payment.PaymentStatus
import tr.com.privolix.arabee.datamodule.domain.payment.ReferralInviterInfo
import tr.com.privolix.arabee.datamodule.domain.payment.RestorePayRequest
import tr.com.privolix.arabee.datamodule.domain.payment.RestorePayResponse
import tr.com.privolix.arabee.datamodule.mapper.toBaseDomain
import tr.com.privolix.arabee.datamodule.mapper.toDomain
import tr.com.privolix.arabee.datamodule.mapper.toDto
import tr.com.privolix.arabee.datamodule.retrofit.ApiUtils
import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient

class PaymentRepoImpl @Inject constructor(
    private val retrofitClient: RetrofitClient,
) : PaymentRepo {

    /**
     * A getter rather than a stored value, so each call reads retrofitClient.apiService at that
     * moment. If the client replaces its service, later calls use the new one.
     */
    private val _service get() = retrofitClient.apiService

    override suspend fun submitInitPayment(
        token: String,
        request: InitPaymentRequest,
    ): BaseRes<InitPaymentResponse> {
        val res = ApiUtils.handleRes("INIT_PAYMENT") { _service.initializePayment(token, request.toDto()) }
        return res.toBaseDomain { it.toDomain() }
    }

    override suspend fun getPackages(token: String): BaseRes<PaymentPackage> {
        // The platform argument is fixed to "android", so only packages for that platform are
        // requested.
        val res = ApiUtils.handleRes("GET_PACKAGES") { _service.getPaymentPackages(token, "android") }
        return res.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitRestorePurchase(
        token: String,
        request: RestorePayRequest,
    ): BaseRes<RestorePayResponse> {
        val res = ApiUtils.handleRes("RESTORE_PURCHASE") { _service.paymentRestore(token, request.toDto()) }
        return res.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitConfirmPayment(
        token: String,
        request: ConfirmPayRequest,
    ): BaseRes<ConfirmPayResponse> {
        // The event label depends on the request status. Failure gives "PAYMENT_CONFIRM_FALSE",
        // and every other status gives "PAYMENT_CONFIRM_TRUE". Both labels go to the same
        // confirmUserPackage endpoint with the same mapped body.
        val event = if (request.status == PaymentStatus.Failure) "PAYMENT_CONFIRM_FALSE" else "PAYMENT_CONFIRM_TRUE"
        val res = ApiUtils.handleRes(event) { _service.confirmUserPackage(token, request.toDto()) }
        return res.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitCoupon(
        token: String,
        request: CouponApplyRequest,
    ): BaseRes<CouponApplyResponse> {
        val res = ApiUtils.handleRes("APPLY_COUPON") { _service.couponApply(token, request.toDto()) }
        return res.toBaseDomain { it.toDomain() }
    }

    /**
     * Unlike submitConfirmInviteCode, this result type allows a null AcceptInviteResponse, so
     * callers must handle a check that returns no invite data. The code is sent as a raw string
     * with no request DTO.
     */
    override suspend fun submitCheckInviteCode(
        token: String,
        code: String,
    ): BaseRes<AcceptInviteResponse?> {
        val res = ApiUtils.handleRes("CHECK_INVITATION_CODE") {
            _service.checkInvitationCode(token, code)
        }
        return res.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitConfirmInviteCode(
        token: String,
        request: ConfirmInviteCodeRequest,
    ): BaseRes<AcceptInviteResponse> {
        val res = ApiUtils.handleRes("CONFIRM_INVITATION_CODE") {
            _service.confirmInvitationCode(token, request.toDto())
        }
        return res.toBaseDomain { it.toDomain() }
    }

    /**
     * Needs only the token. There is no request body, so no toDto mapping happens before the call.
     */
    override suspend fun getReferralInviterInfo(token: String): BaseRes<ReferralInviterInfo> {
        val res = ApiUtils.handleRes("REFERRAL_INVITER_INFO") { _service.referralInviterInfo(token) }
        return res.toBaseDomain { it.toDomain() }
    }
}
