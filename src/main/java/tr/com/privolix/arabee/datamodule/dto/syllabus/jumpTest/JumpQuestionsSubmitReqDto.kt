/*
 * Builds the request that reports a jump test's result for a lesson, with Gson writing each field
 * under its annotated key.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.jumpTest

import com.google.gson.annotations.SerializedName

/**
 * The four score fields are var, so they can change after construction; elapsedTime is sent under
 * the JSON key lapsTime.
 */
data class JumpQuestionsSubmitReqDto(
    @SerializedName("lessonId")
    val lessonId: Long,
    @SerializedName("isLevelJump")
    val isLevelJump: Boolean,
    @SerializedName("correctAnswers")
    var correctAnswers: Int,
    @SerializedName("wrongAnswers")
    var wrongAnswers: Int,
    @SerializedName("lapsTime")
    var elapsedTime: Int,
    @SerializedName("honeyPoints")
    var honeyPoints: Int
)
