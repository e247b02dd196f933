/*
 * Bundles one question's id, elapsed time, template id, result, repeat flag and per-answer
 * AnswerResult list, all with defaults.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.training

data class AnswerTestReq(
    val questionId: Long = 0L,
    val elapsedTime: Int = 0,
    val templateId: Int = 0,
    val result: Boolean = false,
    val isRepeated: Boolean = false,
    val answerResults: ArrayList<AnswerResult> = arrayListOf(),
)
