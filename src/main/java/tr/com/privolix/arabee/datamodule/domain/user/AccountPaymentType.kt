/*
 * Maps a payment type string to Free or Premium by case-insensitive comparison with each
 * constant's type text.
 */
package tr.com.privolix.arabee.datamodule.domain.user

enum class AccountPaymentType(val type: String) {
    Free("free"),
    Premium("premium");

    fun isFree() = this == Free
    fun isPremium() = this == Premium
    companion object {
        /**
         * Null or unrecognised strings fall back to Free, so "PREMIUM" yields Premium while "gold"
         * or null yields Free.
         */
        fun getAccountPaymentType(type: String?) : AccountPaymentType {
            return if (type.equals(Free.type, true)) {
                Free
            } else if (type.equals(Premium.type, true)) {
                Premium
            } else {
                Free
            }
        }
    }
}
