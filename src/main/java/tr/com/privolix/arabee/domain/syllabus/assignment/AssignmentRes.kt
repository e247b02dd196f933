/*
 * Bundles four lists; lessons reference assignments by assignmentId, and assignments reference
 * classes by classId.
 */
package tr.com.privolix.arabee.domain.syllabus.assignment

data class AssignmentRes(
    val classes: List<ClassRes>,
    val assignments: List<AssignmentBodyRes>,
    val lessons: List<AssignmentLessonRes>,
    val targets: List<AssignmentTargetRes>
)
