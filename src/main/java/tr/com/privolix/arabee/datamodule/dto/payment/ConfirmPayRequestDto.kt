/*
 * Carries a purchase confirmation body that Gson writes under the listed keys, embedding orderData
 * as a nested JSON object rather than as a string.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so callers set only what they know, and platform is sent as
 * android unless overridden.
 */
data class ConfirmPayRequestDto(
    @SerializedName("transactionId") val transactionId: Long? = null,
    @SerializedName("orderData") val orderData: JsonObject? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("paidUpCurrency") val paidUpCurrency: String? = null,
    @SerializedName("paidUpValue") val paidUpValue: Double? = null,
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("status") val status: Int? = null,
    @SerializedName("responseCode") val responseCode: Int? = null
)
