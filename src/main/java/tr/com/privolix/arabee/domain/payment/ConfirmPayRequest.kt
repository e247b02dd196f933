/*
 * Immutable value bundling an Int transaction id, order data as a Gson JsonObject, the product id,
 * paid currency and Double amount, a SuccessStatus and an Int response code.
 */
package tr.com.privolix.arabee.domain.payment

import com.google.gson.JsonObject
import tr.com.privolix.arabee.model.common.SuccessStatus

data class ConfirmPayRequest(
    val transactionId: Int,
    val orderData: JsonObject,
    val productId: String,
    val paidUpCurrency: String,
    val paidUpValue: Double,
    val status: SuccessStatus,
    val responseCode: Int
)
