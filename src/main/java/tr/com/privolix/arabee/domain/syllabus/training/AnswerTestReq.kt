/*
 * Holds one question's answer: elapsed time, template, overall result, repeat flag and per-answer
 * results, all with defaults.
 */
package tr.com.privolix.arabee.domain.syllabus.training

import java.util.ArrayList

data class AnswerTestReq(
    val questionId: Long = 0L,
    val elapsedTime: Int = 0,
    val templateId: Int = 0,
    val result: Boolean = false,
    val isRepeated: Boolean = false,
    val answerResults: ArrayList<AnswerResult> = arrayListOf()
)
