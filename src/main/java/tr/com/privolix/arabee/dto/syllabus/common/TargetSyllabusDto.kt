/*
 * Holds one target with its enclosing lesson and level; only the three ids are required, and every
 * other field defaults to null.
 */
package tr.com.privolix.arabee.dto.syllabus.common

data class TargetSyllabusDto(
    val targetId: Long,
    val targetOrder: Int? = null,
    val targetSlug: String? = null,
    val lessonId: Long,
    val lessonOrder: Int? = null,
    val lessonTitle: String? = null,
    val lessonSlug: String? = null,
    val levelId: Long,
    val levelOrder: Int? = null,
    val levelTitle: String? = null,
    val levelSlug: String? = null,
    val assignmentId: Long? = null
)
