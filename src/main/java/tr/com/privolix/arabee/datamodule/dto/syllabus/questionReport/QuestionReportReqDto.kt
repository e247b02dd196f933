/*
 * Request body for reporting a question; Gson writes the id property under the JSON key
 * questionId.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.questionReport

import com.google.gson.annotations.SerializedName

data class QuestionReportReqDto(
    @SerializedName("idType") val idType: String,
    @SerializedName("message") val message: String,
    @SerializedName("questionId") val id: Long
)
