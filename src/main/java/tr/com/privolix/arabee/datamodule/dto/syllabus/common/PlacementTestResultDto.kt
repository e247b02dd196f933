/*
 * Placement test outcome: a target, a numeric status, and the resulting level and lesson.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

data class PlacementTestResultDto(
    val targetId: Long,
    val targetSlug: String? = null,
    val status: Int? = null,
    val levelTitle: String? = null,
    val levelId: Long,
    val lessonId: Long,
)
