/*
 * Immutable holder for one assignment's progress within a level and class, carrying level details,
 * lesson counts, score and answer tallies, plus a nested list of per-lesson LessonProgressDto
 * entries. Only id, levelId and classId must be given; every other field defaults to null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LessonProgressDto

/**
 * Values are stored exactly as passed: nothing here derives progress from lessonFinishedCount and
 * lessonCount, or checks ranges.
 */
data class AssignProgressDto(
    val id: Long,
    val levelId: Long,
    val name: String? = null,
    val expiryDate: String? = null,
    val levelSlug: String? = null,
    val levelTitle: String? = null,
    val levelOrder: Int? = null,
    val classId: Long,
    val className: String? = null,
    val classLang: String? = null,
    val classCourse: String? = null,
    val lessonCount: Int? = null,
    val lessonFinishedCount: Int? = null,
    val progress: Int? = null,
    val countDayForExpiryDate: Int? = null,
    val score: Int? = null,
    val questionsCount: Int? = null,
    val correctAnswers: Int? = null,
    val incorrectAnswers: Int? = null,
    val lessons: List<LessonProgressDto>? = null,
)
