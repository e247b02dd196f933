/*
 * Pairs one answer id with a boolean result; the defaults are 0 and false.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.training

data class AnswerResult(
    val answerId: Int = 0,
    val result: Boolean = false
)
