/*
 * Holds one lesson as a mutable record linked to its level by levelId, combining display fields
 * with score, progress and answer counters; as a data class, its equality and copy cover every
 * field.
 */
package tr.com.privolix.arabee.datamodule.database.entity

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ReviseLessonStatus

/**
 * Status fields store the Int value of their enum, defaulting to Opened, Closed and Closed; only
 * version and passedStatus are read-only.
 */
data class LessonEntity(
    var id: Long,
    var title: String? = null,
    var icon: String? = null,
    var order: Int = 0,
    var slug: String? = null,
    var estimate: Int = 1,
    var levelId: Long,
    var score: Int = 0,
    var progress: Int = 0,
    var status: Int = ProgressStatus.Opened.value,
    var questionsCount: Int = 0,
    var correctAnswers: Int = 0,
    var incorrectAnswers: Int = 0,
    var lapsTimeInSeconds: Int = 0,
    var isRevise: Boolean = false,
    var reviseLessonStatus: Int = ReviseLessonStatus.Closed.value,
    var orderLabel: Int = 0,
    var deactivateIcon: String? = null,
    val version: Int = 1,
    val passedStatus: Int = LessonPassedStatus.Closed.value
)
