/*
 * Gson request body naming a product and carrying the paid value with its currency; platform
 * defaults to "android".
 */
package tr.com.privolix.arabee.dto.payment

import com.google.gson.annotations.SerializedName

data class InitPaymentRequestDto(
    @SerializedName("productId")
    val productId : String? = null,
    @SerializedName("paidUpCurrency")
    val paidUpCurrency : String? = null,
    @SerializedName("paidUpValue")
    val paidUpValue : Double? = null,
    @SerializedName("platform")
    val platform : String = "android"
)
