/*
 * Declares the syllabus operations of the data layer: syllabus, texts, lesson and test questions,
 * training, reviews, self-assessment, jump tests, assignments, revision and wrong-question sets,
 * and the placement test, along with submitting answers and reports. Every method is a suspend
 * function that takes a token and returns a BaseRes around a domain type, so callers handle each
 * outcome through the same wrapper. Many fetches share the QuestionList result type, while most
 * submissions have their own request and response types.
 */
package tr.com.privolix.arabee.datamodule.reopository

import java.util.Locale
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.BulkSubmitAnswersReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.BulkSubmitAnswersRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonQuestions
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextsRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.PlacementTestRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.SubmitPlacementTestReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.SubmitPlacementTestRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionList
import tr.com.privolix.arabee.datamodule.domain.syllabus.questionReport.QuestionReportReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.questionReport.QuestionReportRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewList
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ToggleReviewFavReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ToggleReviewFavRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.SubmitTrainingReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.SubmitTrainingRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.TrainingProgressRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.TrainingQuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitRes

interface SyllabusRepo {
    /**
     * getSyllabusTest returns the same SyllabusRes type but also takes a courseId besides the
     * environment string.
     */
    suspend fun getSyllabus(token: String, environment: String): BaseRes<SyllabusRes>

    suspend fun getSyllabusTest(
        token: String,
        courseId: Long,
        environment: String,
    ): BaseRes<SyllabusRes>

    /**
     * Takes one text id, whereas getTexts needs only the token and returns the TextsRes type.
     */
    suspend fun getText(token: String, textID: Long): BaseRes<TextRes>

    suspend fun getTexts(token: String): BaseRes<TextsRes>

    suspend fun getLessonQuestions(
        token: String,
        selectedLessonId: Long,
    ): BaseRes<LessonQuestions>

    /**
     * The widest fetch. courseId is the only nullable argument, templateId and targetId are
     * strings, and ids is a single String rather than a list, so several ids have to travel in
     * that one value.
     */
    suspend fun getTestQuestionData(
        token: String,
        environment: String,
        courseId: Long?,
        templateId: String,
        levelId: Long,
        lessonId: Long,
        targetId: String,
        ids: String,
    ): BaseRes<QuestionList>

    suspend fun bulkSubmitAnswers(
        token: String,
        request: BulkSubmitAnswersReq,
    ): BaseRes<BulkSubmitAnswersRes>

    /**
     * Takes the same BulkSubmitAnswersReq and returns the same BulkSubmitAnswersRes as
     * bulkSubmitAnswers; only the method chosen differs.
     */
    suspend fun bulkSubmitAssignAnswers(
        token: String,
        request: BulkSubmitAnswersReq,
    ): BaseRes<BulkSubmitAnswersRes>

    suspend fun submitGeneralAnswer(
        token: String,
        request: SubmitAnswerReq,
    ): BaseRes<SubmitAnswerRes>

    /**
     * The three training methods share the token but use separate result types for questions,
     * progress and submission.
     */
    suspend fun getTrainingQuestions(token: String): BaseRes<TrainingQuestionRes>

    suspend fun getTrainingProgress(token: String): BaseRes<TrainingProgressRes>

    suspend fun submitTrainingAnswer(
        token: String,
        request: SubmitTrainingReq,
    ): BaseRes<SubmitTrainingRes>

    /**
     * Shares SubmitAnswerReq and SubmitAnswerRes with submitGeneralAnswer.
     */
    suspend fun submitAssignAnswer(
        token: String,
        request: SubmitAnswerReq,
    ): BaseRes<SubmitAnswerRes>

    suspend fun getReviews(
        token: String,
        environment: String,
    ): BaseRes<ReviewList>

    /**
     * Unlike the other submissions, this returns a plain Boolean inside BaseRes instead of a
     * dedicated response type.
     */
    suspend fun submitSelfAssessment(
        token: String,
        request: SelfAssessSubmitReq,
    ): BaseRes<Boolean>

    /**
     * model and type are free strings; the result is a QuestionList like the jump, assignment
     * quiz, revise and wrong-question fetches.
     */
    suspend fun getSelfAssessment(
        token: String,
        model: String,
        type: String,
    ): BaseRes<QuestionList>

    /**
     * Jump questions can be requested per lesson here or per level in getJumpLevelQuestions;
     * answers from either go through submitJumpAnswers.
     */
    suspend fun getJumpUnitQuestions(
        token: String,
        lessonId: Long,
    ): BaseRes<QuestionList>

    suspend fun getJumpLevelQuestions(
        token: String,
        levelId: Long,
    ): BaseRes<QuestionList>

    suspend fun submitJumpAnswers(
        token: String,
        request: JumpQuestionsSubmitReq,
    ): BaseRes<JumpQuestionsSubmitRes>

    suspend fun getAssignmentQuizQuestions(
        token: String,
        assignmentId: Long,
    ): BaseRes<QuestionList>

    /**
     * The token parameter is named authToken here, so callers using named arguments must use that
     * name.
     */
    suspend fun submitAssignmentQuiz(
        authToken: String,
        request: AssignmentQuizSubmitReq,
    ): BaseRes<AssignmentQuizSubmitRes>

    suspend fun getLessonReviseQuestions(
        token: String,
        lessonId: Long,
    ): BaseRes<QuestionList>

    suspend fun submitLessonReviseQuestionsAnswers(
        token: String,
        request: LessonReviseQuestionsSubmitReq,
    ): BaseRes<LessonReviseQuestionsSubmitRes>

    suspend fun getWrongQuestions(token: String): BaseRes<QuestionList>

    suspend fun submitWrongQuestionsAnswers(
        token: String,
        request: WrongQuestionsSubmitReq,
    ): BaseRes<WrongQuestionsSubmitRes>

    suspend fun toggleReviewFavList(
        token: String,
        request: ToggleReviewFavReq,
    ): BaseRes<ToggleReviewFavRes>

    /**
     * questionCount is an Int and questionsTypes a single String, so several types have to travel
     * in one value.
     */
    suspend fun getReviseReview(
        token: String,
        questionCount: Int,
        questionsTypes: String,
    ): BaseRes<QuestionList>

    suspend fun submitReviseReview(
        token: String,
        request: ReviseReviewSubmitReq,
    ): BaseRes<ReviseReviewSubmitRes>

    /**
     * getPlacementTest takes a courseId, while the related getQuestions takes a targetId and
     * environment and returns a QuestionList.
     */
    suspend fun getPlacementTest(
        token: String,
        courseId: Long,
    ): BaseRes<PlacementTestRes>

    suspend fun getQuestions(
        token: String,
        targetId: Long,
        environment: String,
    ): BaseRes<QuestionList>

    suspend fun submitPlacementTestAnswer(
        token: String,
        request: SubmitPlacementTestReq,
    ): BaseRes<SubmitPlacementTestRes>

    /**
     * Alone in this interface, it also needs a Locale and a DatabaseRepo.SaveAssignmentsInjector,
     * so callers must obtain that DatabaseRepo type before requesting assignments.
     */
    suspend fun getAssignments(
        token: String,
        locale: Locale,
        injector: DatabaseRepo.SaveAssignmentsInjector,
    ): BaseRes<AssignmentRes>

    /**
     * Reports go through their own request and response types, separate from answer submission.
     */
    suspend fun submitReportQuestion(
        token: String,
        request: QuestionReportReq,
    ): BaseRes<QuestionReportRes>
}
