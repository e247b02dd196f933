/*
 * Holds a product id with the paid currency and the amount as a Double.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class InitPaymentRequest(
    val productId: String,
    val paidUpCurrency: String,
    val paidUpValue: Double
)
