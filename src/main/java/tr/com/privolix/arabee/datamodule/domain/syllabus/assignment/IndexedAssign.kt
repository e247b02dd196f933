/*
 * Flattens one assignment with its class, course, expiry and lesson counts into a single row.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

/**
 * Toggling the var expansion flags changes equals and hashCode, because a data class includes
 * every constructor property in them.
 */
data class IndexedAssign(
    val classId: Long,
    val className: String,
    val classLang: String,
    val course: String,
    val assignmentId: Long,
    val assignmentName: String,
    val expiryDate: String,
    val countDayForExpiryDate: Int,
    val lessonAllCount: Int,
    val lessonFinishedCount: Int,
    val levelTitle: String,
    val progress: Int,
    //for ui
    var isClassExpanded: Boolean,
    var isAssignmentExpanded: Boolean
)
