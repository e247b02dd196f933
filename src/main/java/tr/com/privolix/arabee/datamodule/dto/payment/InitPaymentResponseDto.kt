/*
 * Gson model with one nullable transactionId, left null if the JSON omits it.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

data class InitPaymentResponseDto(
    @SerializedName("transactionId")
    val transactionId: Long? = null
)
