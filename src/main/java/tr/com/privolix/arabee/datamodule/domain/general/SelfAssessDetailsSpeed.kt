/*
 * Pairs an estimated time with a question count; no unit or range is enforced.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class SelfAssessDetailsSpeed(
    val estimatedTime: Int,
    val numberOfQuestions:Int
)
