/*
 * Holds a placement test outcome; targetId, levelId and lessonId are required, and the other
 * fields default to null.
 */
package tr.com.privolix.arabee.dto.syllabus.common

data class PlacementTestResultDto (
    val targetId: Long,
    val targetSlug: String? = null,
    val status: Int? = null,
    val levelTitle: String? = null,
    val levelId: Long,
    val lessonId: Long
)
