/*
 * Single-field value holding an Int transactionId, the same type ConfirmPayRequest carries.
 */
package tr.com.privolix.arabee.domain.payment

data class InitPaymentResponse(
    val transactionId: Int
)
