/*
 * Collects a lesson's score and answer statistics in mutable fields that can be filled one by one.
 */
package tr.com.privolix.arabee.domain.syllabus.common

import tr.com.privolix.arabee.model.common.ProgressStatus

/**
 * With no arguments it starts from zeros and ProgressStatus.Opened.
 */
data class LessonStatsMap(
    var score: Int = 0,
    var progress: Int = 0,
    var status: ProgressStatus = ProgressStatus.Opened,
    var questionCount: Int = 0,
    var correctAnswers: Int = 0,
    var incorrectAnswers: Int = 0,
    var lapsTimeInSeconds: Int = 0
)
