/*
 * Carries one jump-test result; every field has a default, and the four counters stay mutable
 * after construction.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest

data class JumpQuestionsSubmitReq(
    val lessonId: Long = 0,
    val isLevelJump: Boolean = false,
    var correctAnswers: Int = 0,
    var wrongAnswers: Int = 0,
    var elapsedTime: Int = 0,
    var honeyPoints: Int = 0
)
