/*
 * Reads a subscription reply: a period count with its unit string, and an expiry date kept as
 * unparsed text.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

data class ConfirmPayResponseDto(
    @SerializedName("subscriptionPeriod") val subscriptionPeriod: Int? = null,
    @SerializedName("subscriptionUnit") val subscriptionUnit: String? = null,
    @SerializedName("expiredDate") val expiredDate: String? = null
)
