/*
 * Holds one lesson's display details, answer counts and progress status alongside the targets it
 * contains, all as read-only values.
 */
package tr.com.privolix.arabee.domain.syllabus.common

import tr.com.privolix.arabee.domain.syllabus.TargetRes
import tr.com.privolix.arabee.model.common.ProgressStatus

/**
 * Data class equality compares every field, including the targets list.
 */
data class LessonTargets(
    val id: Long,
    val title: String,
    val icon: String,
    val slug: String,
    val order: Int,
    val estimatedTime: Int,
    val score: Int,
    val progress: Int,
    val status: ProgressStatus,
    val questionsCount: Int,
    val correctAnswers: Int,
    val incorrectAnswers: Int,
    val lapsTimeInSeconds: Int,
    val levelId: Long,
    val targets: List<TargetRes>
)
