/*
 * Gson-mapped request body for reporting a question; the Kotlin field id is serialized under the
 * JSON key "questionId".
 */
package tr.com.privolix.arabee.dto.syllabus.questionReport

import com.google.gson.annotations.SerializedName

data class QuestionReportReqDto(
  @SerializedName("idType")
  val idType: String,

  @SerializedName("message")
  val message: String,

  @SerializedName("questionId")
  val id: Long
)
