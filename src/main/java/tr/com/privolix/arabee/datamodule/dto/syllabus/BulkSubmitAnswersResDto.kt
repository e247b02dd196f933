/*
 * Holds the bulk submit reply; added is null whenever the JSON omits that key.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class BulkSubmitAnswersResDto(
    @SerializedName("added")
    val added: Boolean? = null,
)
