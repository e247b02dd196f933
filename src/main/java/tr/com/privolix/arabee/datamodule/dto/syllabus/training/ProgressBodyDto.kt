/*
 * Holds one progress entry: optional text, nested ProgressItemDataDto, and float total and marked
 * values, each defaulting to null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.training

import com.google.gson.annotations.SerializedName

data class ProgressBodyDto(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("data")
    val data: ProgressItemDataDto? = null,
    @SerializedName("total")
    val total: Float? = null,
    @SerializedName("marked")
    val marked: Float? = null
)
