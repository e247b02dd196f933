/*
 * Immutable value naming a product id, the paid currency and a Double amount.
 */
package tr.com.privolix.arabee.domain.payment

data class InitPaymentRequest(
    val productId: String,
    val paidUpCurrency: String,
    val paidUpValue: Double
)
