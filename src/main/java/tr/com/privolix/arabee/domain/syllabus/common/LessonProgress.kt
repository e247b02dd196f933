/*
 * Holds one lesson's descriptive fields and result statistics together with its lists of targets
 * and assignment targets, as one immutable value apart from a single flag.
 */
package tr.com.privolix.arabee.domain.syllabus.common

import tr.com.privolix.arabee.domain.syllabus.TargetRes
import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentTargetRes
import tr.com.privolix.arabee.model.common.ProgressStatus

/**
 * isAssignExpanded is the only var, so it can be changed in place; being a constructor property,
 * it also takes part in equals and hashCode.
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
    val assignTargets: List<AssignmentTargetRes>,
) {

}
