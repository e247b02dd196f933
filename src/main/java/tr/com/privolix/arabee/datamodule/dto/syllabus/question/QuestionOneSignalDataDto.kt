/*
 * Gson model for the "onesignalData" object, holding two optional string fields.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question

import com.google.gson.annotations.SerializedName

data class QuestionOneSignalDataDto(
    @SerializedName("data1") val data1: String? = null,
    @SerializedName("data2") val data2: String? = null
)
