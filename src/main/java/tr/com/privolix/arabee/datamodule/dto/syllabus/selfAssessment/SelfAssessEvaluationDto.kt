/*
 * Evaluation record with optional min and max bounds plus a level and a lesson, both reusing the
 * id-and-title type; absent keys leave null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.selfAssessment

import com.google.gson.annotations.SerializedName

data class SelfAssessEvaluationDto(
    @SerializedName("max")
    val max: Int? = null,
    @SerializedName("min")
    val min: Int? = null,
    @SerializedName("level")
    val level: SelfAssessLevelLessonReqDto? = null,
    @SerializedName("lesson")
    val lesson: SelfAssessLevelLessonReqDto? = null
)
