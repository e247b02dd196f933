/*
 * Immutable lesson snapshot that pairs text, icon and ordering fields with result figures (score,
 * progress, status, answer counts, elapsed seconds) and the lesson's list of TargetRes entries.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus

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
    val targets: List<TargetRes>,
    val orderLabel: Int,
)
