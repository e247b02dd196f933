/*
 * Gson-mapped holder of a single batchDataId, which is null when the key is absent.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

data class BatchDataDto(
    @SerializedName("batchDataId")
    val batchDataId: Int? = null
)
