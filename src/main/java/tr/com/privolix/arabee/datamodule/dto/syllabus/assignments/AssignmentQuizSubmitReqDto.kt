/*
 * Request body that Gson serializes under the given JSON keys: assignment id, honeyPoints and
 * AnswerReqDto answers; only answers is read-only.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

import com.google.gson.annotations.SerializedName
import tr.com.privolix.arabee.datamodule.dto.syllabus.AnswerReqDto

data class AssignmentQuizSubmitReqDto(
    @SerializedName("assignmentId")
    var assignmentId: Long,

    @SerializedName("honeyPoints")
    var honeyPoints: Int,

    @SerializedName("answers")
    val answers: List<AnswerReqDto>
)
