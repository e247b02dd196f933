/*
 * Request body for submitting one placement test group's result; the wrong and correct answer
 * counts default to zero when omitted.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest

data class SubmitPlacementTestReqGrp(val groupId: Long,
                                       val formId: Long,
                                       val wrongAnswers: Int = 0,
                                       val correctAnswers: Int = 0
)
