/*
 * Gson-mapped response holding a batch data id and a country code, both nullable.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class BatchDataResDto(
    @SerializedName("batchDataId")
    val batchDataId: Int? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
)
