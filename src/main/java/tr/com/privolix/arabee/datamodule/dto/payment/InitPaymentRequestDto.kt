/*
 * Serializes a payment-start body with a product, a currency and an amount as a Double, while
 * platform defaults to android.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

data class InitPaymentRequestDto(
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("paidUpCurrency") val paidUpCurrency: String? = null,
    @SerializedName("paidUpValue") val paidUpValue: Double? = null,
    @SerializedName("platform") val platform: String = "android"
)
