/*
 * Pairs an assignment id with one AssignmentState value held in the type field.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

data class AssignmentType(
    val assignmentId: Long,
    val type: AssignmentState
)
