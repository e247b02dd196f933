/*
 * Holds assignment progress counts, defaulting to zero progress and one lesson.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

data class AssignmentTotalProgressDto(
    val assignProgress: Int = 0,
    val finishedLessons: Int = 0,
    val lessonCount: Int = 1,
)
