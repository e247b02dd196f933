/*
 * Holds one assignment for a class and level, with required ids and optional fields such as name,
 * expiry date, lesson counts, progress and quiz flags.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

data class AssignmentDto(
    val id: Long,
    val levelId: Long,
    val name: String? = null,
    val expiryDate: String? = null,

    val levelSlug: String? = null,
    val levelTitle: String? = null,
    val levelOrder: Int? = null,
    val classId: Long,
    val className: String? = null,
    val lessonCount: Int? = null,
    val progress: Int? = null,
    val countDayForExpiryDate: Int? = null,
    val lessonFinishedCount: Int? = null,
    val isQuiz: Int? = null,
    val quizStatus: Int? = null
)
