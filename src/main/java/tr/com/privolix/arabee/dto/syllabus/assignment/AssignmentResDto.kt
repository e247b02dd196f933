/*
 * Models a Gson response with four nullable lists, each bound by SerializedName to the classes,
 * assignments, lessons or targets key.
 */
package tr.com.privolix.arabee.dto.syllabus.assignment

import com.google.gson.annotations.SerializedName

data class AssignmentResDto(
    @SerializedName("classes")
    val classes: List<ClassResDto>? = null,
    @SerializedName("assignments")
    val assignments: List<AssignmentBodyResDto>? = null,
    @SerializedName("lessons")
    val lessons: List<AssignmentLessonResDto>? = null,
    @SerializedName("targets")
    val targets: List<AssignmentTargetResDto>? = null
)
