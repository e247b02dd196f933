/*
 * Gson model of one package's discount, as a text label and a number.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

data class PkgBodyDescriptionDto(
    @SerializedName("package_discount")
    val packageDiscount: String? = null,
    @SerializedName("discount_value")
    val discountValue: Double? = null
)
