/*
 * Records one group's answer tallies; wrong and correct counts default to zero.
 */
package tr.com.privolix.arabee.domain.syllabus.placementTest

data class SubmitPlacementTestReqGrp(
    val groupId: Long,
    val formId: Long,
    val wrongAnswers: Int = 0,
    val correctAnswers: Int = 0,
)
