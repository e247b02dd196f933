/*
 * Flat record tying a target to its lesson and level, with the id, order, title and slug of each,
 * plus an assignment id, exposed as an AnalyticsTarget.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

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
) : AnalyticsTarget
