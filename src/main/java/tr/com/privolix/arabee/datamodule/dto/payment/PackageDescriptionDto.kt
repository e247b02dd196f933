/*
 * Gson model of text shared by a package list: period, discount, feature strings and offer expiry
 * values.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

/**
 * The JSON key package_discount_desc fills saveAmount, and offerExpireSec fills
 * offerExpireSeconds.
 */
data class PackageDescriptionDto(
    @SerializedName("package_period")
    val packagePeriod: String? = null,
    @SerializedName("package_discount")
    val packageDiscount: String? = null,
    @SerializedName("package_features")
    val packageFeatures: List<String>? = null,
    @SerializedName("package_discount_desc")
    val saveAmount: String? = null,
    @SerializedName("offerExpireSec")
    val offerExpireSeconds: Long? = null,
    @SerializedName("offerExpireTime")
    val offerExpireTime: Long? = null
)
