/*
 * Holds a list of answers, an environment string and a honey point count that stays mutable after
 * construction.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion

import tr.com.privolix.arabee.datamodule.domain.syllabus.AnswerReq

data class WrongQuestionsSubmitReq (
    val answers: ArrayList<AnswerReq> = ArrayList(),
    val environment: String = "",
    var honeyPoints: Int = 0
)
