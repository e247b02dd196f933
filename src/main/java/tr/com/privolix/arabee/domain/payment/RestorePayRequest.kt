/*
 * Carries a product id and a purchase token for a restore request.
 */
package tr.com.privolix.arabee.domain.payment

data class RestorePayRequest(
    val productId: String,
    val purchaseToken: String
)
