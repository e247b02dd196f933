/*
 * Request body wrapping the answered questions; honeyPoints is 0 when a Kotlin caller omits it.
 */
package tr.com.privolix.arabee.dto.syllabus.training

import com.google.gson.annotations.SerializedName

data class SubmitTrainingReqDto(
    @SerializedName("answers")
    val answers: List<AnswerReqTestDto>,

    @SerializedName("honeyPoints")
    val honeyPoints: Int = 0
)
