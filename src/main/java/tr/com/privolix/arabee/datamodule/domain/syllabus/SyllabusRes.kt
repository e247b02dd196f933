/*
 * Groups course, level, lesson and target lists into one response value.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus

data class SyllabusRes(
    val courses: List<CourseRes>,
    val levels: List<LevelRes>,
    val lessons: List<LessonRes>,
    val targets: List<TargetRes>
)
