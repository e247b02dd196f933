/*
 * Immutable value with a subscription period count, its unit string and the expiry date kept as a
 * string.
 */
package tr.com.privolix.arabee.domain.payment

data class ConfirmPayResponse(
    val subscriptionPeriod: Int,
    val subscriptionUnit: String,
    val expiredDate: String,
)
