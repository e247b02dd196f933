/*
 * Holds a level's fields together with its course and lesson entities themselves, instead of
 * values copied out of them.
 */
package tr.com.privolix.arabee.dto.syllabus.common

import tr.com.privolix.arabee.database.entity.CourseEntity
import tr.com.privolix.arabee.database.entity.LessonEntity

/**
 * Only id must be given; courseEntity and lessons default to null.
 */
data class LevelLessonsDto (
    val id: Long,
    val slug: String? = null,
    val title: String? = null,
    val description: String? = null,
    val order: Int? = null,
    val lessonCount: Int? = null,
    val progress: Int? = null,
    val courseEntity: CourseEntity? = null,
    val lessons: List<LessonEntity>? = null
)
