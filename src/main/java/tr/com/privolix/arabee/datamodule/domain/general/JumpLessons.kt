/*
 * Holds three Int limits on submissions and wrong answers together.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class JumpLessons(
        val freeUserSubmissionLimit: Int,
        val levelMaxWrongAnswers: Int,
        val unitMaxWrongAnswers: Int
)
