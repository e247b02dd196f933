/*
 * Holds one record of fourteen nullable, mutable fields, each defaulting to null, so it can be
 * built empty and filled later.
 */
package tr.com.privolix.arabee.dto.syllabus.common

/**
 * Equality and hashCode cover every field, so changing one after storing the object in a hash set
 * or map breaks lookups.
 */
data class IndexedAssignDto(
    var classId: Long? = null,
    var className: String? = null,
    var classLang: String? = null,
    var course: String? = null,
    var assignmentId: Long? = null,
    var assignmentName: String? = null,
    var expiryDate: String? = null,
    var countDayForExpiryDate: Int? = null,
    var lessonAllCount: Int ? = null,
    var lessonFinishedCount: Int ? = null,
    var levelTitle: String? = null,
    var progress: Int? = null,
    var isClassExpanded: Boolean? = null,
    var isAssignmentExpanded: Boolean? = null
)
