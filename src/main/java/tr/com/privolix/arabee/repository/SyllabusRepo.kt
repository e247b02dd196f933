/*
 * Declares the repository contract for syllabus work: loading the syllabus, assignments, question
 * sets, placement tests, training questions, self-assessments and reviews, and submitting answers,
 * reports and review revisions. Each method returns Unit and hands its typed result to a
 * RepoListener, with the caller's token as the first argument. Only getSyllabus and getAssignments
 * take a CoroutineScope. Every other method leaves the choice of thread or coroutine for the
 * listener call to the implementation.
 */
package tr.com.privolix.arabee.repository

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import tr.com.privolix.arabee.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.domain.syllabus.SubmitAnswerRes
import tr.com.privolix.arabee.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.domain.syllabus.placementTest.PlacementTestRes
import tr.com.privolix.arabee.domain.syllabus.placementTest.SubmitPlacementTestReq
import tr.com.privolix.arabee.domain.syllabus.placementTest.SubmitPlacementTestRes
import tr.com.privolix.arabee.domain.syllabus.question.QuestionList
import tr.com.privolix.arabee.domain.syllabus.questionReport.QuestionReportReq
import tr.com.privolix.arabee.domain.syllabus.questionReport.QuestionReportRes
import tr.com.privolix.arabee.domain.syllabus.review.ReviewList
import tr.com.privolix.arabee.domain.syllabus.reviseReview.ReviseReviewSubmitReq
import tr.com.privolix.arabee.domain.syllabus.reviseReview.ReviseReviewSubmitRes
import tr.com.privolix.arabee.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.domain.syllabus.training.SubmitTrainingReq
import tr.com.privolix.arabee.domain.syllabus.training.SubmitTrainingRes
import tr.com.privolix.arabee.domain.syllabus.training.TrainingQuestionRes
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper

interface SyllabusRepo {
    /**
     * The SharedPref instance comes from the caller rather than from the implementation, and it is
     * paired with an environment string.
     */
    fun getSyllabus(
        token: String,
        environment: String,
        sharedPref: SharedPref,
        scope: CoroutineScope,
        listener: RepoListener<SyllabusRes>,
    )

    /**
     * Locale and AssignmentHelper are supplied per call, so the same implementation can serve
     * callers with different locales.
     */
    fun getAssignments(
        token: String,
        scope: CoroutineScope,
        locale: Locale,
        assignmentHelper: AssignmentHelper,
        listener: RepoListener<AssignmentRes>,
    )

    fun getQuestions(
        token: String,
        targetId: Long,
        environment: String,
        listener: RepoListener<QuestionList>,
    )

    /**
     * courseId is the only nullable id here. targetId and ids are Strings, while levelId and
     * lessonId are Long. Several ids must therefore fit into the single ids String.
     */
    fun getTestQuestionData(
        token: String,
        environment: String,
        courseId: Long?,
        templateId: String,
        levelId: Long,
        lessonId: Long,
        targetId: String,
        ids: String,
        listener: RepoListener<QuestionList>,
    )

    /**
     * Takes the same request and result types as submitAssignAnswer, so a caller picks the
     * endpoint by method name alone.
     */
    fun submitGeneralAnswer(
        token: String,
        request: SubmitAnswerReq,
        listener: RepoListener<SubmitAnswerRes>,
    )

    fun submitAssignAnswer(
        token: String,
        request: SubmitAnswerReq,
        listener: RepoListener<SubmitAnswerRes>,
    )

    fun submitReportQuestion(
        token: String,
        request: QuestionReportReq,
        listener: RepoListener<QuestionReportRes>,
    )

    fun getPlacementTest(
        token: String,
        courseId: Long,
        listener: RepoListener<PlacementTestRes>,
    )

    /**
     * The placement result type is separate from SubmitAnswerRes.
     */
    fun submitPlacementTestAnswer(
        token: String,
        request: SubmitPlacementTestReq,
        listener: RepoListener<SubmitPlacementTestRes>,
    )

    /**
     * Needs nothing but the token, so the set of training questions cannot be narrowed by the
     * caller.
     */
    fun getTrainingQuestions(
        token: String,
        listener: RepoListener<TrainingQuestionRes>,
    )

    fun submitTrainingAnswer(
        token: String,
        request: SubmitTrainingReq,
        listener: RepoListener<SubmitTrainingRes>,
    )

    /**
     * Returns the same QuestionList type as getQuestions, while its submission reports only a
     * Boolean.
     */
    fun getSelfAssessment(
        token: String,
        model: String,
        type: String,
        listener: RepoListener<QuestionList>,
    )

    fun submitSelfAssessment(
        token: String,
        request: SelfAssessSubmitReq,
        listener: RepoListener<Boolean>,
    )

    /**
     * Like getSyllabus, takes an environment and a caller-supplied SharedPref, but no scope.
     */
    fun getReviews(
        token: String,
        environment: String,
        sharedPref: SharedPref,
        listener: RepoListener<ReviewList>,
    )

    fun submitReviseReview(
        token: String,
        request: ReviseReviewSubmitReq,
        listener: RepoListener<ReviseReviewSubmitRes>,
    )

    /**
     * questionCount and questionsTypes let the caller size and filter the revision set.
     * questionsTypes is a single String.
     */
    fun getReviseReview(
        token: String,
        questionCount: Int,
        questionsTypes: String,
        listener: RepoListener<QuestionList>,
    )

    /**
     * Returns the same SyllabusRes as getSyllabus but is keyed by courseId and takes neither
     * SharedPref nor a scope.
     */
    fun getSyllabusTest(
        token: String,
        courseId: Long,
        environment: String,
        listener: RepoListener<SyllabusRes>
    )

}
