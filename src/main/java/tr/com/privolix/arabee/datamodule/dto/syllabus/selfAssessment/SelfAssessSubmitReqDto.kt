/*
 * Self-assessment submission body; unlike the evaluation type, every property here is non-null, so
 * callers must supply level and lesson objects.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.selfAssessment

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each property under the identical JSON key, nesting level and lesson as objects.
 */
data class SelfAssessSubmitReqDto(
    @SerializedName("model")
    val model: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("time")
    val time: Long,
    @SerializedName("correctAnswers")
    val correctAnswers: Int,
    @SerializedName("wrongAnswers")
    val wrongAnswers: Int,
    @SerializedName("passed")
    val passed: Boolean,
    @SerializedName("level")
    val level: SelfAssessLevelLessonReqDto,
    @SerializedName("lesson")
    val lesson: SelfAssessLevelLessonReqDto
)
