/*
 * Maps coupon type strings to enum constants, and returns None for null or unmatched input.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

enum class CouponType(val value: String) {
    None(""),
    Voucher("voucher"),
    Premium("coupon");

    companion object {
        /**
         * Matching ignores case, so "COUPON" gives Premium and "Voucher" gives Voucher.
         */
        fun getCouponType(value: String?): CouponType {
            return when {
                value.equals(Voucher.value, true) -> Voucher
                value.equals(Premium.value, true) -> Premium
                else -> None
            }
        }
    }
}
