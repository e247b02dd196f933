/*
 * Holds one lesson, linked to an assignment by assignmentId and to a level by levelId.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

data class AssignmentLessonRes(
    val id: Long,
    val assignmentId: Long,
    val title: String,
    val icon: String,
    val order: Int,
    val slug: String,
    val estimate: Int,
    val levelId: Long,
    val version: Int
)
