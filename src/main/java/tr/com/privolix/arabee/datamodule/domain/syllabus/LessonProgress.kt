/*
 * Holds one lesson's progress record, including its target and assignment-target lists. Every
 * field except one flag is fixed at construction.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentTargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus

/**
 * isAssignExpanded can be changed in place, and the generated equals and hashCode include it, so
 * flipping the flag changes equality.
 */
data class LessonProgress(
    val id: Long,
    val title: String,
    val icon: String,
    val slug: String,
    val order: Int,
    val estimatedTime: Int,
    val targets: List<TargetRes>,
    val score: Int,
    val progress: Int,
    val status: ProgressStatus,
    val questionsCount: Int,
    val correctAnswers: Int,
    val incorrectAnswers: Int,
    val lapsTimeInSeconds: Int,
    val levelId: Long,
    var isAssignExpanded: Boolean,
    val assignTargets: List<AssignmentTargetRes>
)
