package tr.com.privolix.arabee.repository

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
import tr.com.privolix.arabee.dto.syllabus.SubmitAnswerResDto
import tr.com.privolix.arabee.dto.syllabus.SyllabusDto
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentResDto
import tr.com.privolix.arabee.dto.syllabus.placementTest.PlacementTestResDto
import tr.com.privolix.arabee.dto.syllabus.placementTest.SubmitPlacementTestResDto
import tr.com.privolix.arabee.dto.syllabus.question.QuestionListDto
import tr.com.privolix.arabee.dto.syllabus.questionReport.QuestionReportResDto
import tr.com.privolix.arabee.dto.syllabus.review.ReviewListDto
import tr.com.privolix.arabee.dto.syllabus.reviseReview.ReviseReviewSubmitResDto
import tr.com.privolix.arabee.dto.syllabus.training.SubmitTrainingResDto
import tr.com.privolix.arabee.dto.syllabus.training.TrainingQuestionResDto
import tr.com.privolix.arabee.remote.APIService
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.remote.BaseApiModel
import tr.com.privolix.arabee.repository.database.DatabaseRepo
import tr.com.privolix.arabee.repository.mapper.toBaseModel
import tr.com.privolix.arabee.repository.mapper.toDomain
import tr.com.privolix.arabee.repository.mapper.toDto
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper

/**
 * Holds no state beyond the injected APIService and DatabaseRepo, so every method works only from
 * its arguments and the response passed to its callback.
 */
class SyllabusRepoImpl @Inject constructor (private val apiService: APIService, val databaseRepo: DatabaseRepo):SyllabusRepo {
    /**
     * The sharedPref and scope arguments are used only in the response callback: sharedPref goes
     * to the local save, and scope runs the listener call.
     */
    override fun getSyllabus(
        token: String,
        environment: String,
        sharedPref: SharedPref,
        scope: CoroutineScope,
        listener: RepoListener<SyllabusRes>
    ) {
        ApiUtils.callApi(
            apiService.getSyllabusV4New(token, environment),
            "GET_SYLLABUS_V4"
        ) { response : BaseApiModel<SyllabusDto> ->
            val result = response.toBaseModel { dto ->
                dto.toDomain()
            }
            // Only a non-null body is saved; without a body the listener is called directly below.
            result.body?.let {
                // Listener is notified only after the syllabus has been stored locally
                databaseRepo.saveSyllabusNew(it, sharedPref) {
                    // The listener call runs as a coroutine in the caller's scope rather than
                    // directly inside the save callback, so a cancelled scope means the listener
                    // is not called.
                    scope.launch {
                        listener.onComplete(result)
                    }
                }
            }
            // Covers the case the let above skips, so a response without a body still reaches the
            // listener, also through the caller's scope.
            if (result.body == null) scope.launch { listener.onComplete(result) }
        }
    }

    /**
     * Maps the same SyllabusDto as getSyllabus, but stores nothing and calls the listener directly
     * inside the callApi callback without a scope.
     */
    override fun getSyllabusTest(token: String,courseId:Long, environment: String, listener: RepoListener<SyllabusRes>) {
        ApiUtils.callApi(
            apiService.getSyllabusTestV3(token,courseId, environment),
            "GET_TEST_SYLLABUS_V3"
        ) { response: BaseApiModel<SyllabusDto> ->
            listener.onComplete(response.toBaseModel { it.toDomain() })
        }
    }

    override fun submitReportQuestion(
        token: String,
        request: QuestionReportReq,
        listener: RepoListener<QuestionReportRes>
    ) {
        // The mapper lambda ignores the DTO it receives and builds an empty QuestionReportRes, so
        // none of the response content reaches the listener.
        ApiUtils.callApi(
            apiService.addQuestionReport(token, request.toDto()),
            "REPORT_QUESTION"
        ) {response: BaseApiModel<QuestionReportResDto> ->
            listener.onComplete(response.toBaseModel { QuestionReportRes() })
        }
    }

    override fun getSelfAssessment(
        token: String,
        model: String,
        type: String,
        listener: RepoListener<QuestionList>
    ) {
        // The model and type strings are passed to the service unchanged, and the QuestionListDto
        // is mapped to a QuestionList.
        ApiUtils.callApi(apiService.getSelfAssessmentQuestions(token, model, type),
            "GET_SELF_QUESTIONS") {response: BaseApiModel<QuestionListDto> ->
                listener.onComplete(response.toBaseModel { it.toDomain() })
        }
    }

    override fun submitSelfAssessment(
        token: String,
        request: SelfAssessSubmitReq,
        listener: RepoListener<Boolean>
    ) {
        // The identity mapper passes the Boolean body through as it is, so the listener sees
        // exactly what the response held.
        ApiUtils.callApi(apiService.selfAssessmentSubmitResult(token, request.toDto()),
            "SUBMIT_SELF_ANSWERS") {response: BaseApiModel<Boolean> ->
                listener.onComplete(response.toBaseModel { it })
        }
    }

    override fun getReviseReview(
        token: String,
        questionCount: Int,
        questionsTypes: String,
        listener: RepoListener<QuestionList>
    ) {
        // Passes questionCount and questionsTypes straight to the service; any check on a zero or
        // negative count is left to the server.
        ApiUtils.callApi(apiService.getReviseReviews(token, questionCount, questionsTypes),
            "GET_REVISE_REVIEWS") {response: BaseApiModel<QuestionListDto> ->
                listener.onComplete(response.toBaseModel { it.toDomain() })
        }
    }

    override fun submitReviseReview(
        token: String,
        request: ReviseReviewSubmitReq,
        listener: RepoListener<ReviseReviewSubmitRes>
    ) {
        // The request is converted with toDto before sending, and the response DTO is mapped back
        // to ReviseReviewSubmitRes.
        ApiUtils.callApi(apiService.submitReviseReviews(token, request.toDto()),
            "SUBMIT_REVISE_REVIEWS") {response: BaseApiModel<ReviseReviewSubmitResDto> ->
                listener.onComplete(response.toBaseModel { it.toDomain() })
        }
    }

    override fun getQuestions(
        token: String,
        targetId: Long,
        environment: String,
        listener: RepoListener<QuestionList>
    ) {
        // targetId and environment are forwarded unchanged to the V4 questions call.
        ApiUtils.callApi(
            apiService.getQuestionsV4(token, targetId, environment),
            "GET_QUESTIONS_V4"
        ) {response: BaseApiModel<QuestionListDto> ->
            listener.onComplete(response.toBaseModel { it.toDomain() })
        }
    }

    override fun submitGeneralAnswer(
        token: String,
        request: SubmitAnswerReq,
        listener: RepoListener<SubmitAnswerRes>
    ) {
        ApiUtils.callApi(apiService.submitAnswerV3(token, request.toDto()), "SUBMIT_ANSWERS_V3"){
            response: BaseApiModel<SubmitAnswerResDto> ->
                val result = response.toBaseModel { it.toDomain() }
                // Reviews are saved only when the body and its reviews list are both non-null and
                // the list has at least one entry. For example, an empty list skips the save, but
                // the listener still gets the result.
                result.body?.reviews?.let {
                    if(it.isNotEmpty()){
                        // This save is started before the listener is called, and no completion
                        // callback is awaited, unlike the syllabus and assignment saves.
                        databaseRepo.savePresentReviews(it)
                    }
                }
            listener.onComplete(result)
        }
    }

    override fun submitAssignAnswer(
        token: String,
        request: SubmitAnswerReq,
        listener: RepoListener<SubmitAnswerRes>
    ) {
        // Follows the same steps as submitGeneralAnswer, including saving non-empty reviews first,
        // but uses the assignment submission endpoint.
        ApiUtils.callApi(apiService.submitAnswerAssignments(token, request.toDto()), "SUBMIT_ASSIGNEMENTS"){
            response: BaseApiModel<SubmitAnswerResDto> ->
                val result = response.toBaseModel { it.toDomain() }
                result.body?.reviews?.let {
                    if(it.isNotEmpty()){
                        databaseRepo.savePresentReviews(it)
                    }
                }
                listener.onComplete(result)
        }
    }

    override fun getPlacementTest(
        token: String,
        courseId: Long,
        listener: RepoListener<PlacementTestRes>
    ) {
        // courseId picks the placement test. The result is mapped and passed to the listener
        // without being stored.
        ApiUtils.callApi(apiService.getPlacementTest(token, courseId),"GET_PLACEMENT_TEST"){
            response:BaseApiModel<PlacementTestResDto> ->
            listener.onComplete(response.toBaseModel {it.toDomain() })
        }
    }

    override fun getTrainingQuestions(token: String, listener: RepoListener<TrainingQuestionRes>) {
        // Takes only the token, with no course or environment argument, and passes the mapped
        // TrainingQuestionRes straight to the listener.
        ApiUtils.callApi(apiService.getTrainingQuestions(token), "GET_TRAINING_QUESTIONS"){
            response:BaseApiModel<TrainingQuestionResDto> ->
            listener.onComplete(response.toBaseModel { it.toDomain() })
        }
    }

    override fun submitTrainingAnswer(
        token: String,
        request: SubmitTrainingReq,
        listener: RepoListener<SubmitTrainingRes>
    ) {
        // The training request is converted to its DTO for sending, and the response is mapped
        // back to SubmitTrainingRes.
        ApiUtils.callApi(apiService.submitTrainingQuestions(token, request.toDto()),"SUBMIT_TRAINING_QUESTIONS"){
            response:BaseApiModel<SubmitTrainingResDto> ->
            listener.onComplete(response.toBaseModel { it.toDomain() })
        }
    }

    override fun submitPlacementTestAnswer(
        token: String,
        request: SubmitPlacementTestReq,
        listener: RepoListener<SubmitPlacementTestRes>
    ) {
        // The placement test answers are sent as a DTO, and the mapped SubmitPlacementTestRes goes
        // straight to the listener.
        ApiUtils.callApi(apiService.submitPlacementTest(token,request.toDto()),"GET_PLACEMENT_TEST"){
            response: BaseApiModel<SubmitPlacementTestResDto> ->
            listener.onComplete(response.toBaseModel { it.toDomain() })
        }
    }

    /**
     * Returns template questions as the same QuestionList type that getQuestions and
     * getSelfAssessment use, so callers can handle them alike.
     */
    override fun getTestQuestionData(
        token: String,
        environment: String,
        courseId: Long?,
        templateId: String,
        levelId: Long,
        lessonId: Long,
        targetId: String,
        ids: String,
        listener: RepoListener<QuestionList>
    ) {
        // The ids are forwarded unchanged, and leaving out a null courseId is up to the service
        // call.
        ApiUtils.callApi(apiService.getTemplateQuestionData(token, environment, courseId, templateId, levelId, lessonId, targetId, ids),"GET_TEMPLATE_QUESTIONS"){
            // No local storage happens here, and the listener gets the mapped list directly.
            response: BaseApiModel<QuestionListDto> ->
            listener.onComplete(response.toBaseModel { it.toDomain() })
        }
    }

    override fun getReviews(
        token: String,
        environment: String,
        sharedPref: SharedPref,
        listener: RepoListener<ReviewList>
    ) {
        // The request uses only the token, and sharedPref is used only in the callback for the
        // local save.
        ApiUtils.callApi(
            apiService.getUserReviews(token),
            "GET_USER_REVIEWS"
        ) {response:BaseApiModel<ReviewListDto> ->
            val result = response.toBaseModel { it.toDomain() }
            // Saving needs a non-null body, a non-null reviews list and at least one review. The
            // listener is then called without waiting for the save to finish.
            result.body?.reviews?.let { reviews ->
                if(reviews.isNotEmpty()) databaseRepo.saveReviews(reviews, sharedPref)
            }
            listener.onComplete(result)
        }
    }

    override fun getAssignments(
        token: String,
        scope: CoroutineScope,
        locale: Locale,
        assignmentHelper: AssignmentHelper,
        listener: RepoListener<AssignmentRes>
    ) {
        // Same steps as getSyllabus: locale and assignmentHelper are used only by saveAssignments,
        // and scope only to run the listener call.
        ApiUtils.callApi(
            apiService.getAssignmentsV3New(token),
            "GET_ASSIGNMENTS_V3"
        ) { response : BaseApiModel<AssignmentResDto> ->
            val result = response.toBaseModel { it.toDomain() }
            // With a body present, the listener is reached only through the saveAssignments
            // callback. If that callback never runs, the caller is not notified.
            result.body?.let {
                // Listener is notified only after the assignments have been stored locally
                databaseRepo.saveAssignments(it, locale, assignmentHelper){
                    scope.launch{
                        listener.onComplete(result)
                    }
                }
            }
            // Handles the missing-body case that the let above skips, so the listener is still
            // called through the caller's scope.
            if (result.body == null) scope.launch { listener.onComplete(result) }
        }
    }
}
