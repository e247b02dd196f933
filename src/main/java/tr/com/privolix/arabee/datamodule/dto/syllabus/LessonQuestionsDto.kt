/*
 * Wraps per-target question groups; targets is null when the JSON omits it.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class LessonQuestionsDto(
    @SerializedName("targets")
    val targets: List<TargetQuestionsDto>? = null,
)
