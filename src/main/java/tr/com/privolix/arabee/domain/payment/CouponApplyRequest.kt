/*
 * Single-field value wrapping a coupon string; data-class equality compares only that string.
 */
package tr.com.privolix.arabee.domain.payment

data class CouponApplyRequest(
    val coupon: String
)
