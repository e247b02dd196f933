/*
 * Bundles lists of classes, assignments, lessons and targets into one result; targets refer to
 * assignments and lessons through their assignmentId and lessonId fields.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.assignment

data class AssignmentRes(
    val classes: List<ClassRes>,
    val assignments:List<AssignmentBodyRes>,
    val lessons: List<AssignmentLessonRes>,
    val targets:List<AssignmentTargetRes>,
)
