/*
 * Groups a level's descriptive fields and progress with its owning course and the lessons it
 * contains, all read-only.
 */
package tr.com.privolix.arabee.domain.syllabus.common

import tr.com.privolix.arabee.domain.database.CourseDb

data class LevelLessons(
    val id: Long,
    val slug: String,
    val title: String,
    val description: String,
    val order: Int,
    val lessonCount: Int,
    val progress: Int,
    val course: CourseDb,
    val lessons: List<LessonProgressNew>
)
