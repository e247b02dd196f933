/*
 * Holds one lesson's totals; every count defaults to zero and the status to Opened, so an empty
 * instance reads as untouched.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus

data class LessonStatsMap(
    val score: Int = 0,
    val progress: Int = 0,
    val status: ProgressStatus = ProgressStatus.Opened,
    val questionCount: Int = 0,
    val correctAnswers: Int = 0,
    val incorrectAnswers: Int = 0,
    val lapsTimeInSeconds: Int = 0
)
