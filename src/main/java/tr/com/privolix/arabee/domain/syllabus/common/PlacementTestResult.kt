/*
 * Immutable record tying a target's id, slug and status to its level and lesson.
 */
package tr.com.privolix.arabee.domain.syllabus.common

import tr.com.privolix.arabee.model.common.ProgressStatus

data class PlacementTestResult(
    val targetId: Long,
    val targetSlug: String,
    val status: ProgressStatus,
    val levelTitle: String,
    val levelId: Long,
    val lessonId: Long
)
