/*
 * Reports a placement test outcome: the target and its progress status, plus the resulting level
 * and lesson.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus

data class PlacementTestResult(
    val targetId: Long,
    val targetSlug: String,
    val status: ProgressStatus,
    val levelTitle: String,
    val levelId: Long,
    val lessonId: Long,
)
