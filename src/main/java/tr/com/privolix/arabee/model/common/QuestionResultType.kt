/*
 * Models the outcome of a finished question session as a closed set of eleven result kinds, so a
 * `when` over QuestionResultType can cover every kind without an else branch. Every kind carries
 * the two screen integers declared at the top. Eight kinds also implement GamificationResult and
 * supply the honeyPoint, totalElapseTime and accuracy values that interface declares.
 * SelfAssessment, PlacementTest and FailedJumpResult carry none of those values and hold their own
 * extra fields instead.
 */
package tr.com.privolix.arabee.model.common

sealed class QuestionResultType {
    /**
     * Both screen values are abstract, so every subclass must take them through its constructor;
     * none has a default.
     */
    abstract val goToScreen: Int
    abstract val resultScreen: Int

    /**
     * This is the only kind that pairs the gamification values with a levelSlug string.
     */
    class GeneralOrAssignment(
        override val goToScreen: Int,
        override val resultScreen: Int,
        override val honeyPoint: Int,
        override val totalElapseTime: Int,
        override val accuracy: Int,
        val levelSlug: String
    ) : QuestionResultType(), GamificationResult

    class SelfAssessment(
        override val goToScreen: Int,
        override val resultScreen: Int
    ) : QuestionResultType()

    /**
     * This kind keeps no scores, only the screen pair plus a single target id.
     */
    class PlacementTest(
        override val goToScreen: Int,
        override val resultScreen: Int,
        val toGoTargetId: Long
    ) : QuestionResultType()

    class Training(
        override val goToScreen: Int,
        override val resultScreen: Int,
        override val honeyPoint: Int,
        override val totalElapseTime: Int,
        override val accuracy: Int
    ) : QuestionResultType(), GamificationResult

    class JumpLevel(
        override val goToScreen: Int,
        override val resultScreen: Int,
        override val honeyPoint: Int,
        override val totalElapseTime: Int,
        override val accuracy: Int
    ) : QuestionResultType(), GamificationResult

    class JumpUnit(
        override val goToScreen: Int,
        override val resultScreen: Int,
        override val honeyPoint: Int,
        override val totalElapseTime: Int,
        override val accuracy: Int
    ) : QuestionResultType(), GamificationResult

    /**
     * One failed kind covers both jump variants, and isLevelJump tells them apart, while
     * successful jumps use the separate JumpLevel and JumpUnit kinds. Code that reads lessonId or
     * levelID should check isLevelJump to know which jump failed.
     */
    class FailedJumpResult(
        override val goToScreen: Int,
        override val resultScreen: Int,
        val lessonId: Long,
        val levelID: Long,
        val isLevelJump: Boolean
    ) : QuestionResultType()

    class Review(
        override val goToScreen: Int,
        override val resultScreen: Int,
        override val honeyPoint: Int,
        override val totalElapseTime: Int,
        override val accuracy: Int
    ) : QuestionResultType(), GamificationResult

    class WrongQuestionsReview(
        override val goToScreen: Int,
        override val resultScreen: Int,
        override val honeyPoint: Int,
        override val totalElapseTime: Int,
        override val accuracy: Int
    ) : QuestionResultType(), GamificationResult

    class LessonRevise(
        override val goToScreen: Int,
        override val resultScreen: Int,
        override val honeyPoint: Int,
        override val totalElapseTime: Int,
        override val accuracy: Int
    ) : QuestionResultType(), GamificationResult

    /**
     * The trailing comma after accuracy is legal Kotlin syntax and adds no parameter.
     */
    class AssignmentQuizResult(
        override val goToScreen: Int,
        override val resultScreen: Int,
        override val honeyPoint: Int,
        override val totalElapseTime: Int,
        override val accuracy: Int,
    ) : QuestionResultType(), GamificationResult

}
