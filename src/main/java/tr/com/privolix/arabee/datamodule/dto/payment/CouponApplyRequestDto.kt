package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

/** Request: { coupon, platform } */
data class CouponApplyRequestDto(
    @SerializedName("coupon") val coupon: String? = null,
    @SerializedName("platform") val platform: String = "android"
)
