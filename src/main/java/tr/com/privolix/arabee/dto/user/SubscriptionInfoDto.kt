/*
 * Gson reads account type and product id strings, each defaulting to null when missing.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

data class SubscriptionInfoDto(
    @SerializedName("accountType") val accountType: String? = null,
    @SerializedName("productId") val productId: String? = null
)
