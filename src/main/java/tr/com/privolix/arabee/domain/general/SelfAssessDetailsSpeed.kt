/*
 * Innermost self-assessment value: an estimated time and a question count, both plain Ints.
 */
package tr.com.privolix.arabee.domain.general

data class SelfAssessDetailsSpeed(
    val estimatedTime: Int,
    val numberOfQuestions: Int
)
