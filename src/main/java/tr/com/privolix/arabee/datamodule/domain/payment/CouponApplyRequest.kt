/*
 * Wraps a single coupon string in a data class.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class CouponApplyRequest(
    val coupon: String
)
