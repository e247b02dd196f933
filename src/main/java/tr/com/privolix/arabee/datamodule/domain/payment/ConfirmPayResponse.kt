/*
 * Holds a subscription length as an integer count, a unit string and an expiry date string.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class ConfirmPayResponse(
    val subscriptionPeriod: Int,
    val subscriptionUnit: String,
    val expiredDate: String
)
