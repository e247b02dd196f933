/*
 * Holds a lesson's progress together with its revise state, version, download flag and passed
 * status. It has no target lists, unlike LessonProgress.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ReviseLessonStatus

/**
 * Every property is val, so any change must go through the generated copy(), which builds a new
 * instance. Equality compares all twenty fields.
 */
data class LessonProgressNew(
    val id: Long,
    val title: String,
    val icon: String,
    val slug: String,
    val orderLabel: Int,
    val estimatedTime: Int,
    val score: Int,
    val progress: Int,
    val status: ProgressStatus,
    val questionsCount: Int,
    val correctAnswers: Int,
    val incorrectAnswers: Int,
    val lapsTimeInSeconds: Int,
    val levelId: Long,
    val isRevise: Boolean,
    val reviseLessonStatus: ReviseLessonStatus,
    val deactivateIcon: String,
    val version: Int,
    val downloaded: Boolean,
    val passedStatus: LessonPassedStatus
)
