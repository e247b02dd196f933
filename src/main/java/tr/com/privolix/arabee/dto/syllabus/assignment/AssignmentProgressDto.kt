/*
 * Pairs an assignment id with its progress and the days left until it expires.
 */
package tr.com.privolix.arabee.dto.syllabus.assignment

data class AssignmentProgressDto(
    val id:Long,
    val progress: Int? = null,
    val countDayForExpiryDate: Int? = null
)
