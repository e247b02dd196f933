/*
 * Gson-mapped response with one nullable transactionId, null when the JSON omits it.
 */
package tr.com.privolix.arabee.dto.payment

import com.google.gson.annotations.SerializedName

data class InitPaymentResponseDto(
    @SerializedName("transactionId")
    val transactionId : Int? = null
)
