/*
 * Holds assignment progress counts. lessonCount defaults to 1, not 0, so an unset body never has a
 * zero divisor.
 */
package tr.com.privolix.arabee.model.Assignments

data class AssignmentTotalProgressBody(
    var assignProgress: Int = 0,
    var finishedLessons: Int = 0,
    var lessonCount: Int = 1
)
