/*
 * Pairs an answer id with its boolean result; defaults are 0 and false.
 */
package tr.com.privolix.arabee.domain.syllabus.training

data class AnswerResult(
    val answerId: Int = 0,
    val result: Boolean = false
)
