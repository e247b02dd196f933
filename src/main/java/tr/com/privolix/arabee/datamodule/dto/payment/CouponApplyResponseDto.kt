/*
 * Receives a coupon reply through Gson, mapping the JSON key type onto couponType; missing keys
 * stay null.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

data class CouponApplyResponseDto(
    @SerializedName("added") val added: Boolean? = null,
    @SerializedName("type") val couponType: String? = null,
    @SerializedName("isInvitation") val isInvitation: Boolean? = null
)
