/*
 * Gson maps an offer's discount text and two expiry numbers from JSON, leaving null for absent
 * keys.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

data class OfferPackageDto(
    @SerializedName("packageDiscount") val packageDiscount: String? = null,
    @SerializedName("offerExpireSec") val offerExpireSec: Long? = null,
    @SerializedName("offerExpireTime") val offerExpireTime: Long? = null
)
