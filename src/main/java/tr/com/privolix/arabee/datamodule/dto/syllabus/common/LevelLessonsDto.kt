/*
 * Holds one syllabus level for display: its texts, order, lesson count and progress figures, plus
 * a course entity, lesson entities and saved-lesson entities. Only id is required; every other
 * field defaults to null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.common

import tr.com.privolix.arabee.datamodule.database.entity.CourseEntity
import tr.com.privolix.arabee.datamodule.database.entity.LessonEntity
import tr.com.privolix.arabee.datamodule.database.entity.LessonSavedEntity

data class LevelLessonsDto(
    val id: Long,
    val slug: String? = null,
    val title: String? = null,
    val nextLevelTitle: String? = null,
    val description: String? = null,
    val order: Int? = null,
    val lessonCount: Int? = null,
    
    val progress: Int? = null,
    
    val passedProgress: Int? = null,
    
    val courseEntity: CourseEntity? = null,
    
    val lessons: List<LessonEntity>? = null,
    
    val savedLessons: List<LessonSavedEntity>? = null
)
