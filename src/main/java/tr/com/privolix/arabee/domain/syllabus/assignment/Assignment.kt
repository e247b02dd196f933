/*
 * Immutable assignment record: the same fields as AssignmentBodyRes, plus class name, lesson
 * totals, progress and a day count tied to the expiry date.
 */
package tr.com.privolix.arabee.domain.syllabus.assignment

data class Assignment(
    val id: Long,
    val levelId: Long,
    val name: String,
    val expiryDate: String,
    val levelSlug: String,
    val levelTitle: String,
    val levelOrder: Int,
    val classId: Long,
    val className: String,
    val lessonCount: Int,
    val progress: Int,
    val countDayForExpiryDate: Int,
    val lessonFinishedCount: Int
)
