/*
 * Carries an assignment's metadata, its progress and an optional list of lesson entities in one
 * value; every field except id defaults to null.
 */
package tr.com.privolix.arabee.dto.syllabus.assignment

import tr.com.privolix.arabee.database.entity.AssignmentLessonEntity

data class AssignmentLessonsDto(
    val id: Long,
    val slug: String? = null,
    val title: String? = null,
    val description: String? = null,
    val order: Int? = null,
    val lessonCount: Int? = null,
    val progress: Int? = null,
    val lessons: List<AssignmentLessonEntity>? = null
)
