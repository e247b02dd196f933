/*
 * Gson response holding a submitted flag, null when the JSON omits it.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

import com.google.gson.annotations.SerializedName

data class AssignmentQuizSubmitResDto(
    @SerializedName("submitted")
    val submitted: Boolean? = null
)
