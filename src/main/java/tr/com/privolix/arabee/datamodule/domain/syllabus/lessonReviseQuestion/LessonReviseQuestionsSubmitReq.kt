/*
 * Bundles a lesson's AnswerReq list, an environment string and a mutable honeyPoints count; every
 * field has a default.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion

import tr.com.privolix.arabee.datamodule.domain.syllabus.AnswerReq

data class LessonReviseQuestionsSubmitReq(
    val lessonId: Long = 0,
    val answers: ArrayList<AnswerReq> = ArrayList(),
    val environment: String = "",
    var honeyPoints: Int = 0
)
