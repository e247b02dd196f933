/*
 * Sorts an assignment into done, to do or overdue by its progress and the days left before expiry.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

data class AssignmentProgressDto(
    val id: Long,
    val progress: Int? = null,
    val countDayForExpiryDate: Int? = null
) {

    fun isDone(): Boolean {
        return progress != null && progress >= 100
    }

    fun isToDo(): Boolean {
        return progress != null &&
                progress < 100 &&
                countDayForExpiryDate != null &&
                countDayForExpiryDate >= 0
    }

    /**
     * Progress 40 with days 0 is to do, and with days -1 it is overdue; null progress, or null
     * days below 100, leaves all three checks false.
     */
    fun isOverdue(): Boolean {
        return progress != null &&
                progress < 100 &&
                countDayForExpiryDate != null &&
                countDayForExpiryDate < 0
    }
}
