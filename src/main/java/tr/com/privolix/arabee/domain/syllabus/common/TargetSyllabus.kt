/*
 * Carries one target's id, order and slug beside a lesson's and a level's id, order, title and
 * slug, plus an assignment id.
 */
package tr.com.privolix.arabee.domain.syllabus.common

data class TargetSyllabus(
    val targetId: Long,
    val targetOrder: Int,
    val targetSlug: String,
    val lessonId: Long,
    val lessonOrder: Int,
    val lessonTitle: String,
    val lessonSlug: String,
    val levelId: Long,
    val levelOrder: Int,
    val levelTitle: String,
    val levelSlug: String,
    val assignmentId: Long,
)
