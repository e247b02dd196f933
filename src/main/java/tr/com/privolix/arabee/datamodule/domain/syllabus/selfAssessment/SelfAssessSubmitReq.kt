/*
 * Gathers a self-assessment result: answer counts, time, pass state, level and lesson, with
 * nullable fields left unset by default.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment

data class SelfAssessSubmitReq(
    var model: String? = null,
    var type: String? = null,
    var time: Long? = null,
    var correctAnswers: Int = 0,
    var wrongAnswers: Int = 0,
    val passed: Boolean? = null,
    var level: SelfAssessLevelLessonReq? = null,
    var lesson: SelfAssessLevelLessonReq? = null
)
