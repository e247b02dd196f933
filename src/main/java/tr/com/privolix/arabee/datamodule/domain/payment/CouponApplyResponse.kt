/*
 * Reports whether a coupon was added, its CouponType and an invitation flag.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class CouponApplyResponse(
    val added: Boolean,
    val couponType: CouponType,
    val isInvitation: Boolean
)
