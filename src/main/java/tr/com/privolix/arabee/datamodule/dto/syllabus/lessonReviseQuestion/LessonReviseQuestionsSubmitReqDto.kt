/*
 * Request body for submitting a lesson's revise-question answers, together with an environment
 * string and a honey-points count.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.lessonReviseQuestion

import com.google.gson.annotations.SerializedName
import tr.com.privolix.arabee.datamodule.dto.syllabus.AnswerReqDto

/**
 * All four properties are non-null, so Gson always writes each key.
 */
data class LessonReviseQuestionsSubmitReqDto(
    @SerializedName("lessonId") val lessonId: Long,
    @SerializedName("answers") val answers: List<AnswerReqDto>,
    @SerializedName("environment") val environment: String,
    @SerializedName("honeyPoints") val honeyPoints: Int
)
