package tr.com.privolix.arabee.datamodule.reopository

import java.util.Locale
import javax.inject.Inject

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.BulkSubmitAnswersReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.BulkSubmitAnswersRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonQuestions
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.Text
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextLevel
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextsRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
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
import tr.com.privolix.arabee.datamodule.mapper.toBaseDomain
import tr.com.privolix.arabee.datamodule.mapper.toDomain
import tr.com.privolix.arabee.datamodule.mapper.toDto
import tr.com.privolix.arabee.datamodule.retrofit.ApiService
import tr.com.privolix.arabee.datamodule.retrofit.ApiUtils
import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient

/**
 * Tag strings passed to ApiUtils.handleRes; several methods below pass string literals inline
 * instead of using one of these constants.
 */
private const val GET_QUESTIONS_V4 = "GET_QUESTIONS_V4"
private const val SUBMIT_ANSWERS_V3 = "SUBMIT_ANSWERS_V3"
private const val SUBMIT_ASSIGNEMENTS = "SUBMIT_ASSIGNEMENTS"
private const val GET_PLACEMENT_TEST = "GET_PLACEMENT_TEST"
private const val GET_TEST_SYLLABUS_V3 = "GET_TEST_SYLLABUS_V3"
private const val GET_SYLLABUS_V5 = "GET_SYLLABUS_V5"
private const val GET_ASSIGNMENTS_V3 = "GET_ASSIGNMENTS_V3"
private const val GET_TRAINING_QUESTIONS = "GET_TRAINING_QUESTIONS"
private const val SUBMIT_TRAINING_QUESTIONS = "SUBMIT_TRAINING_QUESTIONS"
private const val REPORT_QUESTION = "REPORT_QUESTION"
private const val GET_SELF_QUESTIONS = "GET_SELF_QUESTIONS"
private const val SUBMIT_SELF_ANSWERS = "SUBMIT_SELF_ANSWERS"

/**
 * Holds no mutable state of its own, so its methods need no call order; the only side effects are
 * the DatabaseRepo writes in getSyllabus, submitGeneralAnswer, submitAssignAnswer, getReviews and
 * getAssignments.
 */
class SyllabusRepoImpl @Inject constructor(
    private val retrofitClient: RetrofitClient,
    private val databaseRepo: DatabaseRepo
) : SyllabusRepo {

    /**
     * A getter with no backing field, so each access reads retrofitClient.apiService at call time
     * instead of keeping the instance seen at construction.
     */
    private val apiService: ApiService get() = retrofitClient.apiService

    /**
     * Fetches the syllabus and, on a Body result, stores it through databaseRepo.saveSyllabus
     * before returning, so the caller resumes only after the save has finished.
     */
    override suspend fun getSyllabus(
        token: String,
        environment: String
    ): BaseRes<SyllabusRes> {
        val dto = ApiUtils.handleRes(GET_SYLLABUS_V5) {
            apiService.getSyllabusV5(token, environment)
        }
        // The mapped result is returned whatever its variant; the safe cast on the next line only
        // skips the save for variants other than BaseRes.Body.
        val domain = dto.toBaseDomain { syllabusRes ->
            syllabusRes.toDomain()
        }
        (domain as? BaseRes.Body)?.body?.let { databaseRepo.saveSyllabus(it) }
        return domain
    }

    /**
     * Same mapping as getSyllabus but against the test endpoint with a courseId; the result is
     * returned without being saved to DatabaseRepo.
     */
    override suspend fun getSyllabusTest(
        token: String,
        courseId: Long,
        environment: String
    ): BaseRes<SyllabusRes> {
        val dto = ApiUtils.handleRes(GET_TEST_SYLLABUS_V3) {
            apiService.getSyllabusTestV3(token, courseId, environment)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitReportQuestion(
        token: String,
        request: QuestionReportReq
    ): BaseRes<QuestionReportRes> {
        val dto = ApiUtils.handleRes(REPORT_QUESTION) {
            apiService.addQuestionReport(token, request.toDto())
        }
        // The response body is discarded, and every successful result becomes a new empty
        // QuestionReportRes.
        return dto.toBaseDomain {
            QuestionReportRes()
        }
    }

    override suspend fun getSelfAssessment(
        token: String,
        model: String,
        type: String
    ): BaseRes<QuestionList> {
        val dto = ApiUtils.handleRes(GET_SELF_QUESTIONS) {
            apiService.getSelfAssessmentQuestions(token, model, type)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitSelfAssessment(
        token: String,
        request: SelfAssessSubmitReq
    ): BaseRes<Boolean> {
        val dto = ApiUtils.handleRes(SUBMIT_SELF_ANSWERS) {
            apiService.selfAssessmentSubmitResult(token, request.toDto())
        }
        // The identity lambda shows the DTO body is already the Boolean the interface returns, so
        // no mapper is needed.
        return dto.toBaseDomain { it }
    }

    override suspend fun getReviseReview(
        token: String,
        questionCount: Int,
        questionsTypes: String
    ): BaseRes<QuestionList> {
        val dto = ApiUtils.handleRes("GET_REVISE_REVIEWS") {
            apiService.getReviseReviews(token, questionCount, questionsTypes)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitReviseReview(
        token: String,
        request: ReviseReviewSubmitReq
    ): BaseRes<ReviseReviewSubmitRes> {
        // The chained form of the same handleRes then toBaseDomain pattern, with no intermediate
        // variable.
        return ApiUtils.handleRes("SUBMIT_REVISE_REVIEWS") {
            apiService.submitReviseReviews(token, request.toDto())
        }.toBaseDomain { it.toDomain() }
    }

    override suspend fun getQuestions(
        token: String,
        targetId: Long,
        environment: String
    ): BaseRes<QuestionList> {
        val dto = ApiUtils.handleRes(GET_QUESTIONS_V4) {
            apiService.getQuestionsV4(token, targetId, environment)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitGeneralAnswer(
        token: String,
        request: SubmitAnswerReq
    ): BaseRes<SubmitAnswerRes> {
        // Submits one answer; on a Body result, any reviews returned with it are stored as present
        // reviews.
        val dto = ApiUtils.handleRes(SUBMIT_ANSWERS_V3) {
            apiService.submitAnswerV3(token, request.toDto())
        }
        val domainRes = dto.toBaseDomain { submitAnswerRes ->
            submitAnswerRes.toDomain()
        }
        (domainRes as? BaseRes.Body)?.body?.let {
            // isNullOrEmpty guards both null and an empty list, so the save runs only when at
            // least one review came back; its contract also smart-casts it.reviews to non-null for
            // the call below.
            if (!it.reviews.isNullOrEmpty()) {
                databaseRepo.savePresentReviews(it.reviews)
            }
        }
        return domainRes
    }

    override suspend fun submitAssignAnswer(
        token: String,
        request: SubmitAnswerReq
    ): BaseRes<SubmitAnswerRes> {
        // Identical to submitGeneralAnswer except for the assignments endpoint and tag, including
        // the save of returned reviews.
        val dto = ApiUtils.handleRes(SUBMIT_ASSIGNEMENTS) {
            apiService.submitAnswerAssignments(token, request.toDto())
        }
        val domainRes = dto.toBaseDomain { submitAnswerRes ->
            submitAnswerRes.toDomain()
        }
        (domainRes as? BaseRes.Body)?.body?.let {
            if (!it.reviews.isNullOrEmpty()) {
                databaseRepo.savePresentReviews(it.reviews)
            }
        }
        return domainRes
    }

    override suspend fun getPlacementTest(token: String, courseId: Long): BaseRes<PlacementTestRes> {
        val dto = ApiUtils.handleRes(GET_PLACEMENT_TEST) {
            apiService.getPlacementTest(token, courseId)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun getTrainingQuestions(token: String): BaseRes<TrainingQuestionRes> {
        val dto = ApiUtils.handleRes(GET_TRAINING_QUESTIONS) {
            apiService.getTrainingQuestions(token)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitTrainingAnswer(
        token: String,
        request: SubmitTrainingReq
    ): BaseRes<SubmitTrainingRes> {
        val dto = ApiUtils.handleRes(SUBMIT_TRAINING_QUESTIONS) {
            apiService.submitTrainingQuestions(token, request.toDto())
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun getTrainingProgress(token: String): BaseRes<TrainingProgressRes> {
        // This tag is a path-style string rather than one of the upper-case names used elsewhere.
        val dto = ApiUtils.handleRes("api/v1/training/progress") {
            apiService.getTrainingProgress(token)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitPlacementTestAnswer(
        token: String,
        request: SubmitPlacementTestReq
    ): BaseRes<SubmitPlacementTestRes> {
        val dto = ApiUtils.handleRes("SUBMIT_PLACEMENT_TEST") {
            apiService.submitPlacementTest(token, request.toDto())
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun getTestQuestionData(
        token: String,
        environment: String,
        courseId: Long?,
        templateId: String,
        levelId: Long,
        lessonId: Long,
        targetId: String,
        ids: String
    ): BaseRes<QuestionList> {
        // All eight arguments are forwarded in order; courseId may be null and is passed through
        // unchanged.
        val dto = ApiUtils.handleRes("GET_TEMPLATE_QUESTIONS") {
            apiService.getTemplateQuestionData(
                token, environment, courseId, templateId,
                levelId, lessonId, targetId, ids
            )
        }
        return dto.toBaseDomain {
            it.toDomain()
        }
    }

    override suspend fun getReviews(
        token: String,
        environment: String
    ): BaseRes<ReviewList> {
        // Unlike submitGeneralAnswer, any non-null reviews list is saved here, including an empty
        // one; only a null list or a non-Body result skips saveReviews.
        val dto = ApiUtils.handleRes("GET_USER_REVIEWS") {
            apiService.getUserReviews(token)
        }
        val domainRes = dto.toBaseDomain { it.toDomain() }
        (domainRes as? BaseRes.Body)?.body?.reviews?.let { databaseRepo.saveReviews(it) }
        return domainRes
    }

    override suspend fun getAssignments(
        token: String,
        locale: Locale,
        injector: DatabaseRepo.SaveAssignmentsInjector
    ): BaseRes<AssignmentRes> {
        // locale and injector are used only by saveAssignments on a Body result; the request
        // itself sends just the token.
        val dto = ApiUtils.handleRes(GET_ASSIGNMENTS_V3) {
            apiService.getAssignmentsV3New(token)
        }
        val domain = dto.toBaseDomain { it.toDomain() }
        (domain as? BaseRes.Body)?.body?.let { databaseRepo.saveAssignments(it, locale, injector) }
        return domain
    }

    override suspend fun getWrongQuestions(token: String): BaseRes<QuestionList> {
        val dto = ApiUtils.handleRes("GET_WRONG_QUESTIONS") {
            apiService.getWrongQuestions(token)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitWrongQuestionsAnswers(
        token: String,
        request: WrongQuestionsSubmitReq
    ): BaseRes<WrongQuestionsSubmitRes> {
        val dto = ApiUtils.handleRes("SUBMIT_WRONG_QUESTIONS") {
            apiService.submitWrongQuestions(token, request.toDto())
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun getLessonReviseQuestions(
        token: String,
        lessonId: Long
    ): BaseRes<QuestionList> {
        val dto = ApiUtils.handleRes("GET_LESSON_REVISE_QUESTIONS") {
            apiService.getLessonReviseQuestions(token, lessonId)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitLessonReviseQuestionsAnswers(
        token: String,
        request: LessonReviseQuestionsSubmitReq
    ): BaseRes<LessonReviseQuestionsSubmitRes> {
        val dto = ApiUtils.handleRes("SUBMIT_LESSON_REVISE_QUESTIONS") {
            apiService.submitLessonReviseQuestions(token, request.toDto())
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun toggleReviewFavList(
        token: String,
        request: ToggleReviewFavReq
    ): BaseRes<ToggleReviewFavRes> {
        val dto = ApiUtils.handleRes("TOGGLE_REVIEW_FAVORITE") {
            apiService.toggleReviewFav(token, request.toDto())
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun getLessonQuestions(
        token: String,
        selectedLessonId: Long
    ): BaseRes<LessonQuestions> {
        val dto = ApiUtils.handleRes("GET_LESSON_QUESTIONS") {
            apiService.getLessonQuestions(token, selectedLessonId)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun bulkSubmitAnswers(
        token: String,
        request: BulkSubmitAnswersReq
    ): BaseRes<BulkSubmitAnswersRes> {
        val dto = ApiUtils.handleRes("BULK_SUBMIT_ANSWERS") {
            apiService.submitBulkSubmitAnswers(token, request.toDto())
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun bulkSubmitAssignAnswers(
        token: String,
        request: BulkSubmitAnswersReq
    ): BaseRes<BulkSubmitAnswersRes> {
        val dto = ApiUtils.handleRes("BULK_SUBMIT_ASSIGNMENTS_ANSWERS") {
            apiService.submitBulkAssignSubmitAnswers(token, request.toDto())
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    /**
     * Builds the domain TextsRes without a mapper: each text is filed under its level id, each
     * level gets a count of its texts, and both levels and per-level text lists are sorted by
     * order.
     */
    override suspend fun getTexts(token: String): BaseRes<TextsRes> {
        val textsRes = ApiUtils.handleRes("GET_TEXTS") {
            apiService.getTexts(token)
        }
        // Created fresh on every call, so no grouping carries over from one call to the next; they
        // are filled inside the toBaseDomain lambda below.
        val textLevels = arrayListOf<TextLevel>()
        val textLevelWithIdHashMap = hashMapOf<Long, ArrayList<Text>>()
        val textLevelWithIdSortedMap = hashMapOf<Long, List<Text>>()

        // Example: texts A(level 2, order 3), B(level 2, order 1), C(level null) give the map {2:
        // [A, B], 0: [C]}; a level with id 2 then gets count 2, and the sorted map holds 2 -> [B,
        // A] and 0 -> [C].
        return textsRes.toBaseDomain { dto ->
            // Group texts by level id; a missing level id falls under 0
            dto.texts?.forEach { text ->
                val textLevelId = text.levelId ?: 0
                // Creates the list on the first text of a level; without it the safe-call add
                // below would find null and drop that text.
                if (textLevelWithIdHashMap[textLevelId] == null) {
                    textLevelWithIdHashMap[textLevelId] = arrayListOf()
                }
                // Each null field falls back to 0 or an empty string, so a Text is always built
                // even from a partial DTO entry.
                textLevelWithIdHashMap[textLevelId]?.add(
                    Text(
                        text.id ?: 0, text.levelId ?: 0, text.order ?: 0, text.title ?: "",
                        text.image ?: "", text.targetId ?: 0, text.targetSlug ?: "",
                        UnlockedStatus.createLockedStatus(text.unlocked)
                    )
                )
            }

            // Runs after the grouping loop because each level's count comes from the grouped map;
            // a level with no texts gets count 0, and a level with a null id counts the texts
            // filed under 0.
            dto.levels?.forEach {
                textLevels.add(TextLevel(
                    it.id ?: 0, it.slug ?: "",
                    it.title ?: "", it.order ?: 0,
                    textLevelWithIdHashMap[it.id ?: 0]?.size ?: 0
                ))
            }
            // Texts whose level id matches no entry in dto.levels are still kept here under their
            // id, even though no TextLevel refers to them.
            textLevelWithIdHashMap.forEach { (key, text) ->
                textLevelWithIdSortedMap[key] = text.sortedBy { it.order }
            }
            // sortedBy is stable, so levels with equal order keep the order the server sent them
            // in.
            return@toBaseDomain TextsRes(textLevels.sortedBy { it.order }, textLevelWithIdSortedMap)
        }
    }

    /**
     * Passes textID to the mapper as well as to the request, so the mapped TextRes gets the id
     * from the caller rather than from the DTO.
     */
    override suspend fun getText(token: String, textID: Long): BaseRes<TextRes> {
        val textRes = ApiUtils.handleRes("GET_TEXT") {
            apiService.getText(token, textID)
        }
        return textRes.toBaseDomain { dto ->
            return@toBaseDomain dto.toDomain(textID)
        }
    }

    /**
     * Fetches the jump questions for a lesson; getJumpLevelQuestions does the same for a level,
     * and both map to a QuestionList.
     */
    override suspend fun getJumpUnitQuestions(token: String, lessonId: Long): BaseRes<QuestionList> {
        val dto = ApiUtils.handleRes("GET_JUMP_UNIT") {
            apiService.getJumpUnitQuestions(token, lessonId)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun getJumpLevelQuestions(token: String, levelId: Long): BaseRes<QuestionList> {
        val dto = ApiUtils.handleRes("GET_JUMP_LEVEL") {
            apiService.getJumpLevelQuestions(token, levelId)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    override suspend fun getAssignmentQuizQuestions(
        token: String,
        assignmentId: Long
    ): BaseRes<QuestionList> {
        val dto = ApiUtils.handleRes("GET_ASSIGNMENTS_QUIZ") {
            apiService.getAssignmentQuizQuestions(token, assignmentId)
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    /**
     * Names its token parameter authToken, but it is used the same way as token in the other
     * methods.
     */
    override suspend fun submitAssignmentQuiz(
        authToken: String,
        request: AssignmentQuizSubmitReq
    ): BaseRes<AssignmentQuizSubmitRes> {
        val dto = ApiUtils.handleRes("SUBMIT_ASSIGNMENTS_QUIZ") {
            apiService.submitAssignmentQuiz(authToken, request.toDto())
        }
        return dto.toBaseDomain { it.toDomain() }
    }

    /**
     * Submits jump test answers; the result is mapped and returned without any local save.
     */
    override suspend fun submitJumpAnswers(
        token: String,
        request: JumpQuestionsSubmitReq
    ): BaseRes<JumpQuestionsSubmitRes> {
        val dto = ApiUtils.handleRes("SUBMIT_JUMP_QUESTIONS") {
            apiService.submitJumpAnswers(token, request.toDto())
        }
        return dto.toBaseDomain { it.toDomain() }
    }
}
