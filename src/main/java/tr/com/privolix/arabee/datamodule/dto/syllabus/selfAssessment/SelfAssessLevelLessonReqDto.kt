/*
 * Identifier-and-title pair, both nullable, shared by the evaluation and submission types for
 * levels and lessons.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.selfAssessment

import com.google.gson.annotations.SerializedName

data class SelfAssessLevelLessonReqDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null
)
