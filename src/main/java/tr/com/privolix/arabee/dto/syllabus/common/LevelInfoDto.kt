/*
 * Immutable data holder for one level, along with the title, slug and icon of its course.
 */
package tr.com.privolix.arabee.dto.syllabus.common

/**
 * Only id must be given; every other field defaults to null.
 */
data class LevelInfoDto (
    val id: Long,
    val slug: String? = null,
    val title: String? = null,
    val description: String? = null,
    val order: Int? = null,
    val lessonCount: Int? = null,
    val progress: Int? = null,
    val courseTitle: String? = null,
    val courseSlug: String? = null,
    val courseIcon: String? = null
)
