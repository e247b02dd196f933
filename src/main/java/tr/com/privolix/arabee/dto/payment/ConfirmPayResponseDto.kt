/*
 * Gson-mapped payment-confirmation response whose fields are all nullable with null defaults, so
 * missing JSON keys stay null.
 */
package tr.com.privolix.arabee.dto.payment

import com.google.gson.annotations.SerializedName

data class ConfirmPayResponseDto(
    @SerializedName("subscriptionPeriod")
    val subscriptionPeriod : Int? = null,
    @SerializedName("subscriptionUnit")
    val subscriptionUnit : String? = null,
    @SerializedName("expiredDate")
    val expiredDate : String? = null
)
