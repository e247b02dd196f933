/*
 * Carries only a transaction id, as a Long.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class InitPaymentResponse(
    val transactionId: Long
)
