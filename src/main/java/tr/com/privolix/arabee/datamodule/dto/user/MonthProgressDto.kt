/*
 * Month progress as a nullable string list from JSON key "progress".
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class MonthProgressDto(
    @SerializedName("progress") val progress: List<String>? = null
)
