/*
 * Gson-mapped request body that carries the answers to wrong questions, along with an environment
 * string and an integer honeyPoints value.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.wrongQuestion

import com.google.gson.annotations.SerializedName
import tr.com.privolix.arabee.datamodule.dto.syllabus.AnswerReqDto

data class WrongQuestionsSubmitReqDto(
    @SerializedName("answers")
    val answers: List<AnswerReqDto>,
    @SerializedName("environment")
    val environment: String,
    @SerializedName("honeyPoints")
    val honeyPoints: Int
)
