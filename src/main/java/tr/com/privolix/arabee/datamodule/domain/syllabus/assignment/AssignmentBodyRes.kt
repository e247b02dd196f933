/*
 * Carries an assignment's level, type and quiz status with its correct and incorrect answer counts
 * as one immutable value.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

import tr.com.privolix.arabee.datamodule.common.AssignmentType

/**
 * Unlike Assignment, it has no class name, lesson counts or progress.
 */
data class AssignmentBodyRes(
    val id: Long,
    val levelId: Long,
    val name: String,
    val expiryDate: String,
    val levelSlug: String,
    val levelTitle: String,
    val levelOrder: Int,
    val classId: Long,
    val assignmentType: AssignmentType,
    val quizStatus: Boolean,
    val incorrectAnswers: Long,
    val correctAnswers: Long,
)
