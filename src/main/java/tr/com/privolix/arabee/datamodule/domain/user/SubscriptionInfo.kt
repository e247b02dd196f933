/*
 * Describes a subscription and whether any of its details can be shown.
 */
package tr.com.privolix.arabee.datamodule.domain.user

import tr.com.privolix.arabee.datamodule.domain.payment.PeriodUnit

data class SubscriptionInfo(
    val accountType: AccountPaymentType,
    val productId: String,
    val period: Int,
    val periodUnit: PeriodUnit,
    val nextPayment: String
) {
    /**
     * True if nextPayment is non-empty or a positive period has a unit; an empty nextPayment with
     * period 0 gives false.
     */
    val isInfoAvailable
        get() = !nextPayment.isNullOrEmpty() || (period > 0 && periodUnit != PeriodUnit.None)
}
