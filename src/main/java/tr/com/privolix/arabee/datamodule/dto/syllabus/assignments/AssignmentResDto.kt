/*
 * Gson response grouping four lists: classes, assignments, lessons and targets. Each list is
 * nullable and defaults to null, so a missing key gives null rather than an empty list.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

import com.google.gson.annotations.SerializedName

data class AssignmentResDto (
    @SerializedName("classes")
    val classes: List<ClassResDto>? = null,

    @SerializedName("assignments")
    val assignments: List<AssignmentBodyResDto>? = null,

    @SerializedName("lessons")
    val lessons: List<AssignmentLessonResDto>? = null,

    @SerializedName("targets")
    val targets: List<AssignmentTargetResDto>? = null
)
