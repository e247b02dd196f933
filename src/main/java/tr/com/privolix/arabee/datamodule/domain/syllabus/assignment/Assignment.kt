/*
 * Holds one assignment as an immutable value: its level, class, lesson counts, progress, days left
 * to expiry, type and quiz status.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

import tr.com.privolix.arabee.datamodule.common.AssignmentType

/**
 * The generated equals and hashCode use all fifteen constructor fields.
 */
data class Assignment(
    val id: Long,
    val levelId: Long,
    val name: String,
    val expiryDate: String,
    val levelSlug: String,
    val levelTitle: String,
    val levelOrder: Int,
    val classId: Long,
    val className: String,
    val lessonCount: Int,
    val progress: Int,
    val countDayForExpiryDate:Int,
    val lessonFinishedCount: Int,
    val assignmentType: AssignmentType,
    val quizStatus: Boolean
)
