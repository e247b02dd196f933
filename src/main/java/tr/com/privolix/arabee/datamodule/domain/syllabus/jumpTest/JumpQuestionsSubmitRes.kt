/*
 * Wraps one immutable flag, isJumped, in a value-compared response.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest

data class JumpQuestionsSubmitRes(val isJumped: Boolean)
