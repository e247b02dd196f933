/*
 * Request body for restoring a purchase; platform defaults to "android".
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

data class RestorePayRequestDto(
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("token")
    val purchaseToken: String? = null,
    @SerializedName("platform")
    val platform: String = "android",
)
