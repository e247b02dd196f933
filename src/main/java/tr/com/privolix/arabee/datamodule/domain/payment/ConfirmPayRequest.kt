/*
 * Bundles a transaction id, free-form Gson JSON order data, the product, the paid currency and
 * amount, a payment status and a response code.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

import com.google.gson.JsonObject

data class ConfirmPayRequest(
    val transactionId: Long,
    val orderData: JsonObject,
    val productId: String,
    val paidUpCurrency: String,
    val paidUpValue: Double,
    val status: PaymentStatus,
    val responseCode: Int
)
