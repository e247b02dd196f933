/*
 * Gson request body carrying a coupon; platform is "android" unless passed explicitly.
 */
package tr.com.privolix.arabee.dto.payment

import com.google.gson.annotations.SerializedName

data class CouponApplyRequestDto(
    @SerializedName("coupon")
    val coupon : String? = null,
    @SerializedName("platform")
    val platform : String = "android"
)
