/*
 * Pairs assignment and lesson ids; data-class equality lets it serve as a key.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

data class AssignmentLessonStatsIndexer(
    val assignmentId: Long = 0,
    val lessonId: Long = 0
)
