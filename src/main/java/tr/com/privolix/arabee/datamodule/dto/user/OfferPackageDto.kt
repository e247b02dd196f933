/*
 * Gson-parsed offer with a discount text and two expiry numbers; any absent JSON key leaves its
 * field null.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class OfferPackageDto (
    @SerializedName("packageDiscount")
    val packageDiscount: String? = null,
    @SerializedName("offerExpireSec")
    val offerExpireSec: Long?= null,
    @SerializedName("offerExpireTime")
    val offerExpireTime: Long? = null
)
