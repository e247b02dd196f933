/*
 * Holds in-memory flags about assignment updates. The JvmName annotations give Java callers
 * setters named after the is-prefixed properties. setProgressIsUpdated raises the three update
 * flags together, and resetAssignmentFlags lowers them. Neither touches isNewAssignAvailable.
 */
package tr.com.privolix.arabee.utilities.syllabus

class AssignmentHelper {

    @set:JvmName("setIsNewAssignAvailable")
    var isNewAssignAvailable: Boolean = false
    @set:JvmName("setIsTargetsUpdated")
    var isTargetsUpdated: Boolean = false
    @set:JvmName("setIsLessonsUpdated")
    var isLessonsUpdated: Boolean = false
    @set:JvmName("setIsAssignmentsUpdated")
    var isAssignmentsUpdated: Boolean = false

    fun setProgressIsUpdated() {
        isTargetsUpdated = true
        isLessonsUpdated = true
        isAssignmentsUpdated = true
    }

    fun resetAssignmentFlags() {
        isTargetsUpdated = false
        isLessonsUpdated = false
        isAssignmentsUpdated = false
    }
}
