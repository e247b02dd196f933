/*
 * Gson-mapped coupon result; the JSON key "type" fills couponType, the only mutable field.
 */
package tr.com.privolix.arabee.dto.payment

import com.google.gson.annotations.SerializedName

data class CouponApplyResponseDto(
    @SerializedName("added")
    val added : Boolean? = null,
    @SerializedName("type")
    var couponType : String? = null
)
