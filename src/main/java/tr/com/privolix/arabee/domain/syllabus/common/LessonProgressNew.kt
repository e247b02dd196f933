/*
 * Carries the same lesson fields and statistics as LessonProgress, without targets, assignment
 * targets or the mutable flag, so every change needs copy().
 */
package tr.com.privolix.arabee.domain.syllabus.common

import tr.com.privolix.arabee.model.common.ProgressStatus

data class LessonProgressNew(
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
) {

}
