package tr.com.privolix.arabee.datamodule.mapper

import tr.com.privolix.arabee.datamodule.domain.payment.AcceptInviteResponse
import tr.com.privolix.arabee.datamodule.domain.payment.BillingPeriodType
import tr.com.privolix.arabee.datamodule.domain.payment.ConfirmInviteCodeRequest
import tr.com.privolix.arabee.datamodule.domain.payment.ConfirmPayRequest
import tr.com.privolix.arabee.datamodule.domain.payment.ConfirmPayResponse
import tr.com.privolix.arabee.datamodule.domain.payment.CouponApplyRequest
import tr.com.privolix.arabee.datamodule.domain.payment.CouponApplyResponse
import tr.com.privolix.arabee.datamodule.domain.payment.CouponType
import tr.com.privolix.arabee.datamodule.domain.payment.InitPaymentRequest
import tr.com.privolix.arabee.datamodule.domain.payment.InitPaymentResponse
import tr.com.privolix.arabee.datamodule.domain.payment.PackageBody
import tr.com.privolix.arabee.datamodule.domain.payment.PackageDescription
import tr.com.privolix.arabee.datamodule.domain.payment.PaymentPackage
import tr.com.privolix.arabee.datamodule.domain.payment.PkgBodyDescription
import tr.com.privolix.arabee.datamodule.domain.payment.ReferralInviterInfo
import tr.com.privolix.arabee.datamodule.domain.payment.RestorePayRequest
import tr.com.privolix.arabee.datamodule.domain.payment.RestorePayResponse
import tr.com.privolix.arabee.datamodule.dto.payment.AcceptInviteResponseDto
import tr.com.privolix.arabee.datamodule.dto.payment.ConfirmInviteCodeRequestDto
import tr.com.privolix.arabee.datamodule.dto.payment.ConfirmPayRequestDto
import tr.com.privolix.arabee.datamodule.dto.payment.ConfirmPayResponseDto
import tr.com.privolix.arabee.datamodule.dto.payment.CouponApplyRequestDto
import tr.com.privolix.arabee.datamodule.dto.payment.CouponApplyResponseDto
import tr.com.privolix.arabee.datamodule.dto.payment.InitPaymentRequestDto
import tr.com.privolix.arabee.datamodule.dto.payment.InitPaymentResponseDto
import tr.com.privolix.arabee.datamodule.dto.payment.PaymentPackageDto
import tr.com.privolix.arabee.datamodule.dto.payment.ReferralInviterInfoDto
import tr.com.privolix.arabee.datamodule.dto.payment.RestorePayRequestDto
import tr.com.privolix.arabee.datamodule.dto.payment.RestorePayResponseDto

internal fun InitPaymentRequest.toDto() = InitPaymentRequestDto(
    productId = productId,
    paidUpCurrency = paidUpCurrency,
    paidUpValue = paidUpValue.toDouble()
)

/**
 * A null transactionId becomes 0L, so the domain response always holds a number, and a missing id
 * reads the same as a real 0.
 */
internal fun InitPaymentResponseDto.toDomain() =
    InitPaymentResponse(transactionId = transactionId ?: 0L)

/**
 * Defaults are chosen per field: periodInMonth 1, packageOrder 0, prices 0.0, flags false and
 * strings empty, while id passes through unchanged. subBillingPeriod is always set to (1, Month)
 * and does not read periodInMonth or periodUnit, so a package with periodInMonth 12 still gets (1,
 * Month).
 */
internal fun PaymentPackageDto.toDomain(): PaymentPackage {
    // The safe call gives null when the packages list is missing, and orEmpty turns that into an
    // empty list rather than a null.
    val packages = packages?.map { pkg ->
        PackageBody(
            id = pkg.id,
            periodInMonth = pkg.periodInMonth ?: 1,
            mostPopular = pkg.mostPopular ?: false,
            productId = pkg.productId.orEmpty(),
            description = PkgBodyDescription(
                packageDiscount = pkg.description?.packageDiscount.orEmpty(),
                discountValue = pkg.description?.discountValue ?: 0.0,
            ),
            totalPrice = pkg.totalPrice ?: 0.0,
            symbol = pkg.symbol.orEmpty(),
            currencyCode = pkg.currencyCode.orEmpty(),
            packageOrder = pkg.packageOrder ?: 0,
            pricePerUnit = pkg.pricePerUnit ?: 0.0f,
            isLifeTime = pkg.isLifeTime ?: false,
            periodUnit = pkg.periodUnit.orEmpty(),
            subBillingPeriod = Pair(1, BillingPeriodType.Month)
        )
    }.orEmpty()
    // A PackageDescription is always built. If packagesDescription is null, every text field is
    // empty and both offer expiry values are 0L.
    return PaymentPackage(
        packages = packages,
        packagesDescription = PackageDescription(
            packagePeriod = packagesDescription?.packagePeriod.orEmpty(),
            packageDiscount = packagesDescription?.packageDiscount.orEmpty(),
            packageFeatures = packagesDescription?.packageFeatures.orEmpty(),
            saveAmount = packagesDescription?.saveAmount.orEmpty(),
            offerExpireSeconds = packagesDescription?.offerExpireSeconds ?: 0L,
            offerExpireTime = packagesDescription?.offerExpireTime ?: 0L
        )
    )
}

internal fun RestorePayRequest.toDto(): RestorePayRequestDto =
    RestorePayRequestDto(productId = productId, purchaseToken = purchaseToken)

/**
 * The receiver's fields are never read, and an empty RestorePayResponse is returned for any DTO.
 */
internal fun RestorePayResponseDto.toDomain(): RestorePayResponse {
    return RestorePayResponse()
}

internal fun ConfirmPayRequest.toDto(): ConfirmPayRequestDto =
    ConfirmPayRequestDto(
        transactionId = transactionId,
        orderData = orderData,
        productId = productId,
        paidUpCurrency = paidUpCurrency,
        paidUpValue = paidUpValue.toDouble(),
        status = status.value,
        responseCode = responseCode
    )

/**
 * A missing subscriptionPeriod becomes 0 and missing unit or date text becomes empty. expiredDate
 * stays a string and is not parsed here.
 */
internal fun ConfirmPayResponseDto.toDomain() : ConfirmPayResponse =
    ConfirmPayResponse(
        subscriptionPeriod = subscriptionPeriod ?: 0,
        subscriptionUnit = subscriptionUnit.orEmpty(),
        expiredDate = expiredDate.orEmpty()
    )

internal fun CouponApplyRequest.toDto(): CouponApplyRequestDto =
    CouponApplyRequestDto(coupon = coupon)

/**
 * couponType is passed raw, possibly null, and getCouponType decides how to treat it.
 */
internal fun CouponApplyResponseDto.toDomain(): CouponApplyResponse =
    CouponApplyResponse(
        added = added ?: false,
        couponType = CouponType.getCouponType(couponType),
        isInvitation = isInvitation ?: false
    )

/**
 * A null checked becomes false, so an absent answer reads as not checked, and a missing schoolName
 * becomes empty.
 */
internal fun AcceptInviteResponseDto.toDomain(): AcceptInviteResponse =
    AcceptInviteResponse(
        checked = checked ?: false,
        schoolName = schoolName.orEmpty()
    )

internal fun ConfirmInviteCodeRequest.toDto(): ConfirmInviteCodeRequestDto =
    ConfirmInviteCodeRequestDto(code = code)

/**
 * A missing coupon becomes empty, and missing counts become 0.
 */
internal fun ReferralInviterInfoDto.toDomain(): ReferralInviterInfo =
    ReferralInviterInfo(
        coupon = coupon.orEmpty(),
        registeredUsersCount = registeredUsersCount ?: 0,
        weeksEarnedCount = weeksEarnedCount ?: 0
    )
