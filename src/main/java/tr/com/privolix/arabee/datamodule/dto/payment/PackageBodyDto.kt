/*
 * Gson model of one purchasable package: price, currency, period, and a nested
 * PkgBodyDescriptionDto for discount details, with the JSON key order read into packageOrder.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

/**
 * Since id has no default, there is no no-arg constructor, so Gson skips the Kotlin defaults and a
 * missing id reads as 0.
 */
data class PackageBodyDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("periodInMonth")
    val periodInMonth: Int? = null,
    @SerializedName("mostPopular")
    val mostPopular: Boolean? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("description")
    val description: PkgBodyDescriptionDto? = null,
    @SerializedName("totalPrice")
    val totalPrice: Double? = null,
    @SerializedName("symbol")
    val symbol: String? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("order")
    val packageOrder: Int? = null,
    @SerializedName("pricePerUnit")
    val pricePerUnit: Float? = null,
    @SerializedName("isLifeTime")
    val isLifeTime: Boolean? = null,
    @SerializedName("periodUnit")
    val periodUnit: String? = null
)
