/*
 * Carries the product ID and purchase token needed to restore a payment.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class RestorePayRequest(
    val productId: String,
    val purchaseToken: String
)
