/*
 * Gson model wrapping a package list with its shared description.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

/**
 * A missing packages key keeps the empty default list.
 */
data class PaymentPackageDto(
    @SerializedName("packages")
    val packages: List<PackageBodyDto> = emptyList(),
    @SerializedName("description")
    val packagesDescription: PackageDescriptionDto? = null
)
