/*
 * Gson-mapped syllabus payload carrying flat lists of courses, levels, lessons and targets; a list
 * missing from the JSON stays null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class SyllabusDto(
    @SerializedName("courses") val courses: List<CourseDto>? = null,
    @SerializedName("levels") val levels: List<LevelDto>? = null,
    @SerializedName("lessons") val lessons: List<LessonDto>? = null,
    @SerializedName("targets") val targets: List<TargetDto>? = null,
)
