/*
 * Immutable value pairing an added flag with a CouponType enum value.
 */
package tr.com.privolix.arabee.domain.payment

import tr.com.privolix.arabee.enums.CouponType

data class CouponApplyResponse(
    val added: Boolean,
    val couponType: CouponType
)
