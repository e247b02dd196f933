/*
 * Request body sending all AnswerReqTestDto answers together with honeyPoints, which is 0 unless
 * passed.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.training

import com.google.gson.annotations.SerializedName

data class SubmitTrainingReqDto(
    @SerializedName("answers")
    val answers: List<AnswerReqTestDto>,
    @SerializedName("honeyPoints")
    val honeyPoints: Int = 0,
)
