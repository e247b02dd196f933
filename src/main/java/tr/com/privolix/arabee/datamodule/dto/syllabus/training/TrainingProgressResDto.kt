/*
 * Response grouping ProgressBodyDto entries into separate letters and diacritics lists, either of
 * which may be null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.training

import com.google.gson.annotations.SerializedName

data class TrainingProgressResDto(
    @SerializedName("letters")
    val letters: List<ProgressBodyDto>? = null,
    @SerializedName("diacritics")
    val diacritics: List<ProgressBodyDto>? = null
)
