package tr.com.privolix.arabee.repository.mapper

import tr.com.privolix.arabee.domain.payment.AcceptInviteResponse
import tr.com.privolix.arabee.domain.payment.ConfirmInviteCodeRequest
import tr.com.privolix.arabee.domain.payment.ConfirmPayRequest
import tr.com.privolix.arabee.domain.payment.ConfirmPayResponse
import tr.com.privolix.arabee.domain.payment.CouponApplyRequest
import tr.com.privolix.arabee.domain.payment.CouponApplyResponse
import tr.com.privolix.arabee.domain.payment.InitPaymentRequest
import tr.com.privolix.arabee.domain.payment.InitPaymentResponse
import tr.com.privolix.arabee.domain.payment.PackageBody
import tr.com.privolix.arabee.domain.payment.PackageDescription
import tr.com.privolix.arabee.domain.payment.PaymentPackage
import tr.com.privolix.arabee.domain.payment.PkgBodyDescription
import tr.com.privolix.arabee.domain.payment.RestorePayRequest
import tr.com.privolix.arabee.domain.payment.RestorePayResponse
import tr.com.privolix.arabee.dto.payment.AcceptInviteResponseDto
import tr.com.privolix.arabee.dto.payment.ConfirmInviteCodeRequestDto
import tr.com.privolix.arabee.dto.payment.ConfirmPayRequestDto
import tr.com.privolix.arabee.dto.payment.ConfirmPayResponseDto
import tr.com.privolix.arabee.dto.payment.CouponApplyRequestDto
import tr.com.privolix.arabee.dto.payment.CouponApplyResponseDto
import tr.com.privolix.arabee.dto.payment.InitPaymentRequestDto
import tr.com.privolix.arabee.dto.payment.InitPaymentResponseDto
import tr.com.privolix.arabee.dto.payment.PaymentPackageDto
import tr.com.privolix.arabee.dto.payment.RestorePayRequestDto
import tr.com.privolix.arabee.dto.payment.RestorePayResponseDto
import tr.com.privolix.arabee.enums.CouponType
import tr.com.privolix.arabee.utilities.payment.BillingPeriodType

fun InitPaymentRequest.toDto(): InitPaymentRequestDto {
    return InitPaymentRequestDto(
        productId = this.productId,
        paidUpCurrency = this.paidUpCurrency,
        paidUpValue = this.paidUpValue
    )
}

/**
 * A missing transaction id becomes 0, so an absent id cannot be told apart from a real zero by the
 * value alone.
 */
fun InitPaymentResponseDto.toDomain(): InitPaymentResponse {
    return InitPaymentResponse(
        transactionId = this.transactionId ?: 0
    )
}

/**
 * Each package gets per-field defaults: for example, null periodInMonth and null mostPopular map
 * to 1 month and not most popular. A null packages list yields an empty list.
 */
fun PaymentPackageDto.toDomain(): PaymentPackage {
    val packages = this.packages?.map { pkg ->
        PackageBody(
            id = pkg.id,
            periodInMonth = pkg.periodInMonth ?: 1,
            mostPopular = pkg.mostPopular ?: false,
            productId = pkg.productId ?: "",
            description = PkgBodyDescription(
                packageDiscount = pkg.description?.packageDiscount ?: "",
                discountValue = pkg.description?.discountValue ?: 0.0
            ),
            totalPrice = pkg.totalPrice ?: 0.0,
            symbol = pkg.symbol ?: "",
            currencyCode = pkg.currencyCode ?: "",
            packageOrder = pkg.packageOrder ?: 0,
            pricePerUnit = pkg.pricePerUnit ?: 0.0f,
            isLifeTime = pkg.isLifeTime ?: false,
            periodUnit = pkg.periodUnit ?: "",
            billingCycle = Pair(1, BillingPeriodType.MONTH),
            )
    } ?: emptyList()

    // The description is built even when packagesDescription is null, with empty strings, an empty
    // feature list and 0L for both expiry values.
    return PaymentPackage(
        packages = packages,
        packagesDescription = PackageDescription(
            packagePeriod = this.packagesDescription?.packagePeriod ?: "",
            packageDiscount = this.packagesDescription?.packageDiscount ?: "",
            packageFeatures = this.packagesDescription?.packageFeatures ?: emptyList(),
            saveAmount = this.packagesDescription?.saveAmount ?: "",
            offerExpireSeconds = this.packagesDescription?.offerExpireSeconds ?: 0L,
            offerExpireTime = this.packagesDescription?.offerExpireTime ?: 0L
        )
    )
}

fun RestorePayRequest.toDto() = RestorePayRequestDto(
    productId = this.productId,
    purchaseToken = this.purchaseToken
)

/**
 * The DTO's content is not read; each call returns a RestorePayResponse built with no arguments.
 */
fun RestorePayResponseDto.toDomain() = RestorePayResponse()

/**
 * Only status changes form, sent as its value property; the other fields pass straight through.
 */
fun ConfirmPayRequest.toDto(): ConfirmPayRequestDto {
    return ConfirmPayRequestDto(
        transactionId = transactionId,
        orderData = orderData,
        productId = productId,
        paidUpCurrency = paidUpCurrency,
        paidUpValue = paidUpValue,
        status = status.value,
        responseCode = responseCode
    )
}

/**
 * A null period maps to 0, and a null unit or date maps to an empty string.
 */
fun ConfirmPayResponseDto.toDomain() = ConfirmPayResponse(
    subscriptionPeriod = subscriptionPeriod ?: 0,
    subscriptionUnit = subscriptionUnit ?: "",
    expiredDate = expiredDate ?: ""
)

fun CouponApplyRequest.toDto() = CouponApplyRequestDto(coupon)

/**
 * A null added flag counts as not added, and a null coupon type is passed to CouponType.from as an
 * empty string.
 */
fun CouponApplyResponseDto.toDomain() =
    CouponApplyResponse(added ?: false, CouponType.from(couponType ?: ""))


/**
 * A null checked flag maps to false and a null school name to an empty string.
 */
fun AcceptInviteResponseDto.toDomain() =
    AcceptInviteResponse(checked ?: false, schoolName ?: "")


fun ConfirmInviteCodeRequest.toDto() = ConfirmInviteCodeRequestDto(code)
