/*
 * Carries the assignment response fields plus class name, lesson counts, progress and days left
 * before expiry, with no JSON key annotations.
 */
package tr.com.privolix.arabee.dto.syllabus.assignment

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
        val lessonFinishedCount: Int? = null
)
