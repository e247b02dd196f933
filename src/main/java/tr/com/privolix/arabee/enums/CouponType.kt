/*
 * Maps a coupon type string to a constant. The from function returns the first type whose value
 * equals the input and NONE otherwise, so coupon gives PREMIUM and unknown text gives NONE;
 * matching is case-sensitive.
 */
package tr.com.privolix.arabee.enums

enum class CouponType {

    NONE {
        override val value: String get() = ""
    },

    VOUCHER {
        override val value: String get() = "voucher"
    },

    PREMIUM {
        override val value: String get() = "coupon"
    };

    abstract val value: String

    companion object {
        fun from(value: String): CouponType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return NONE
        }
    }
}
