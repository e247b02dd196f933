/*
 * Immutable record joining level, class, lesson counts, score and answer tallies with a list of
 * LessonProgress items.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgress

/**
 * All values are stored as given: expiryDate stays a String beside its separate day count, and
 * nothing checks that finished lessons or answers fit their totals.
 */
data class AssignProgress(
    val id: Long,
    val levelId: Long,
    val name: String,
    val expiryDate: String,
    val levelSlug: String,
    val levelTitle: String,
    val levelOrder: Int,
    val classId: Long,
    val className: String,
    val classLang: String,
    val classCourse: String,
    val lessonCount: Int,
    val lessonFinishedCount: Int,
    val progress: Int,
    val countDayForExpiryDate: Int,
    val score: Int,
    val questionsCount: Int,
    val correctAnswers: Int,
    val incorrectAnswers: Int,
    val lessons: List<LessonProgress>
)
