/*
 * Lists the question session kinds as singleton objects, each holding an integer code, a name
 * string and a download handler key. getQuestionType maps an integer code back to its object. The
 * isGeneral, isReviseReview, isPlacementTest and isTesting flags let callers check those four
 * kinds without writing a type test.
 */
package tr.com.privolix.arabee.model.common

/**
 * The value codes run from 1 to 12 with no gaps or repeats. The lookup below depends on this,
 * because a repeated code would make every later matching branch unreachable.
 */
sealed class QuestionType(val value: Int, val name: String, val downloadType: String) {
    /**
     * These flags are recomputed on each read by a type check. Because each kind is a single
     * object, the check amounts to comparing identity.
     */
    val isGeneral
        get() = this is General

    val isReviseReview
        get() = this is ReviseReview

    val isPlacementTest
        get() = this is PlacementTest

    val isTesting
        get() = this is Testing

    data object General : QuestionType(1, "Normal", "downloadFile_handleGetQuestions")
    data object Testing : QuestionType(2, "", "downloadFile_handleGetTestQuestions")
    data object SelfAssessment : QuestionType(3, "SelfAssessment", "downloadFile_handleGetSelfQuestions")
    data object ReviseReview : QuestionType(4, "Review", "downloadFile_handleGetReviseQuestions")
    data object Assignment : QuestionType(5, "Assignment", "downloadFile_handleGetAssignmentQuestions")
    data object PlacementTest :
        QuestionType(6, "PlacementTest", "downloadFile_handleGetPlacementTestQuestions")

    data object Training : QuestionType(7, "Training", "downloadFile_handleGetTrainingQuestions")
    /**
     * The name strings do not always match the object names; for example WrongQuestionsReview is
     * named ReviewMistakes. Build names from this field, never from class names.
     */
    data object WrongQuestionsReview :
        QuestionType(8, "ReviewMistakes", "downloadFile_handleGetReviewWrongQuestions")

    data object LessonReviseQuestions :
        QuestionType(9, "LessonRevise", "downloadFile_handleGetLessonReviseQuestions")

    data object JumpUnitQuestions :
        QuestionType(10, "JumpUnit", "downloadFile_handleGetJumpUnitQuestions")

    data object JumpLevelQuestions :
        QuestionType(11, "JumpLevel", "downloadFile_handleGetJumpLevelQuestions")

    data object AssignmentQuiz : QuestionType(
        12, "AssignmentExam", "downloadFile_handleGetAssignmentExamQuestions"
    )

    companion object {
        // Unknown values fall back to General
        fun getQuestionType(value: Int): QuestionType = when (value) {
            // Each branch compares against the object's own value, so a code changed in a
            // constructor stays in step here. For example, 9 yields LessonReviseQuestions, while 0
            // or 13 reach the else branch.
            General.value -> General
            Testing.value -> Testing
            SelfAssessment.value -> SelfAssessment
            ReviseReview.value -> ReviseReview
            Assignment.value -> Assignment
            PlacementTest.value -> PlacementTest
            Training.value -> Training
            WrongQuestionsReview.value -> WrongQuestionsReview
            LessonReviseQuestions.value -> LessonReviseQuestions
            JumpUnitQuestions.value -> JumpUnitQuestions
            JumpLevelQuestions.value -> JumpLevelQuestions
            AssignmentQuiz.value -> AssignmentQuiz
            else -> General
        }
    }
}
