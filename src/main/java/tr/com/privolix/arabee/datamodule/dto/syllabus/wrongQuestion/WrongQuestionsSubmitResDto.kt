/*
 * Gson-mapped response whose nullable submitted flag stays null when the JSON has no such key.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.wrongQuestion

import com.google.gson.annotations.SerializedName

data class WrongQuestionsSubmitResDto(
    @SerializedName("submitted")
    val submitted: Boolean? = null
)
