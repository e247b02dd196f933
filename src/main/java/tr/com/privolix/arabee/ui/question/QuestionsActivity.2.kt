package tr.com.privolix.arabee.ui.question

import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.datamodule.domain.syllabus.InitTargetSyllabus
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.SubmitTrainingReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitReq
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.ui.question.fragment.ReportFragment
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvc
import tr.com.privolix.arabee.ui.question.viewmodel.AssetFailedCause
import tr.com.privolix.arabee.utilities.ProgressDialogUtils
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class QuestionsActivity : Hilt_QuestionsActivity(), QuestionsViewMvc.Listener, ReportFragment.ReportListener {

    /**
     * While false, finished or failed asset downloads do not redraw the current question or show a
     * connection error.
     */
    private var loadingViewShown = false

    private var targetId: Long = 0
    /**
     * This is read by the placement-test submit and by its retry.
     */
    private var totalElapseTime = 0
    private var questionType: QuestionType? = null

    // FOR SELF-ASSESSMENT
    private var selfAssessmentModel: String? = null
    private var selfAssessmentType: String? = null

    // Last submitted requests, kept so a failed submit can be retried
    private var submitAnswerReq: SubmitAnswerReq? = null
    private var reviseReviewSubmitReq: ReviseReviewSubmitReq? = null
    private var selfAssessSubmitReq: SelfAssessSubmitReq? = null
    private var trainSubmitReqAnswers: SubmitTrainingReq? = null
    private var wrongQstSubmitReqAnswers: WrongQuestionsSubmitReq? = null
    private var lessonReviseQuestionsSubmitReq: LessonReviseQuestionsSubmitReq? = null
    private var jumpQuestionsSubmitReq: JumpQuestionsSubmitReq? = null
    private var assignmentQuizSubmitReq: AssignmentQuizSubmitReq? = null
    private var reportMsg: String? = null

    // Sets up the observers on the view model's live data and routes each result to its handler.
    private fun observeViewModel() {
        mViewModel.loadingData
            .observe(this) {
                // The value is nullable: true shows the progress dialog, false dismisses it, and
                // null leaves the dialog as it is.
                if (it == true) {
                    ProgressDialogUtils.showProgressDialog(supportFragmentManager)
                } else if (it == false) {
                    ProgressDialogUtils.dismissProgressDialog()
                }
            }

        mViewModel.assetsDownloaded.observe(this) {
            if (it == false) {
                // A false value is acted on only while the loading view is up. Otherwise the
                // download finished in the background and no question display is waiting on it.
                if (loadingViewShown) {
                    // The flag is cleared before the current question is redrawn.
                    mViewModel.downloadNextGroup = false
                    // This guard keeps getCurrentQuestion from being called on an empty list.
                    if (mViewModel.questionList.isNotEmpty()) {
                        displayQuestion(mViewModel.getCurrentQuestion(), false)
                    }
                }
            }
        }

        mViewModel.failedAssetConnect.observe(this) {
            when (it) {
                AssetFailedCause.Connection -> {
                    // The cause is cleared first so the same failure is not handled twice if this
                    // value is delivered again, for example to an observer added after a
                    // configuration change.
                    mViewModel.resetFailedAssetConnect()
                    if (loadingViewShown) {
                        val errorModel = ApiUtils.ErrorModel(
                            statusCode = "FILE_DID_NOT_DOWNLOAD",
                            code = "internet_connect_issue",
                        )
                        handleGeneralErrorOnBase(errorModel) {
                            // This is checked again because the loading view may have closed while
                            // the error dialog was open.
                            if (loadingViewShown) {
                                if (mViewModel.questionList.isNotEmpty()) {
                                    displayQuestion(mViewModel.getCurrentQuestion(), false)
                                }
                            }
                        }
                    }
                }

                // A full-storage failure only shows a message and offers no retry.
                AssetFailedCause.StorageFull -> {
                    mViewModel.resetFailedAssetConnect()
                    showNoSpaceMessage()
                }

                else -> {}
            }
        }

        mViewModel.targetDetails.observe(this) {
            it?.let { target ->
                if (target !is InitTargetSyllabus) {
                    mViewModel.firebaseTargetStartEvent(targetId, questionType)
                    handleTargetStart()
                }
            }
        }

        mViewModel.questions.observe(this) { result ->
            result.body?.let {
                when (questionType) {
                    is QuestionType.General -> {
                        val selectedTarget = mViewModel.targetDetailsValue
                        // If there is no selected target, levelId and both go-to-target ids fall
                        // back to -1. This happens only for the General question type.
                        mViewModel.levelId = selectedTarget?.levelId ?: -1
                        mViewModel.setGoToTargetProps(
                            levelId = selectedTarget?.levelId ?: -1,
                            lessonId = selectedTarget?.lessonId ?: -1,
                        )
                    }

                    else -> {}
                }

                // A present body always wins: the return skips the error branch, even if the
                // result also carries an error.
                handleGetQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.testQuestions.observe(this) { result ->
            result.body?.let {
                handleGetTemplateQuestions(result.body!!)
                return@observe
            }
            result.error?.let {
                // Unlike the other question loads, a failure here offers no retry and closes the
                // screen.
                finish()
            }
        }

        mViewModel.selfQuestions.observe(this) { result ->
            result.body?.let {
                handleGetSelfQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.placementTest.observe(this) { result ->
            result.body?.let {
                handlePlacementTestQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.trainingQuestions_2.observe(this) { result ->
            result.body?.let {
                handleGetTrainingQuestions(result.body!!.questions)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.wrongQuestionsReview.observe(this) { result ->
            result.body?.let {
                handleGetWrongQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.lessonReviseQuestions.observe(this) { result ->
            result.body?.let {
                handleGetLessonReviseQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.jumpUnitQuestions.observe(this) { result ->
            result.body?.let {
                handleGetJumpUnitQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.jumpLevelQuestions.observe(this) { result ->
            result.body?.let {
                handleGetJumpLevelQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.assignmentQuizQuestions.observe(this) { result ->
            result.body?.let {
                handleGetAssignmentQuizQuestions(result.body!!)
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    handleTargetStart()
                }
            }
        }

        mViewModel.isSubmittedRevise.observe(this) { result ->
            result.body?.let {
                // A successful submit does not show the answer message directly. It first requests
                // the leaderboard, and the leaderboard observer then shows the message.
                mViewModel.getLeaderboardInfo()
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitReviseReview(reviseReviewSubmitReq)
                }
            }
        }

        mViewModel.isSubmittedSelf.observe(this) { result ->
            result.body?.let {
                mViewModel.firebaseSelfAssessmentComplete(
                    selfAssessmentModel,
                    selfAssessmentType
                )
                displayAnswerMessage()
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitSelfAssessment(selfAssessSubmitReq)
                }
            }
        }

        // Only the offline and error outcomes are handled here. There is no return, so a result
        // carrying both would move to the result screen and also show the error.
        mViewModel.isSubmittedGeneral.observe(this) { result ->
            result.offline?.let {
                moveToResult()
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    // The retry resubmits the same stored submitAnswerReq.
                    submitAnswer(submitAnswerReq)
                }
            }
        }

        mViewModel.isSubmittedTraining.observe(this) { result ->
            result.body?.let {
                mViewModel.getLeaderboardInfo()
                return@observe
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitTrainingQuestions(trainSubmitReqAnswers)
                }
            }
        }

        mViewModel.isSubmittedAssign.observe(this) { result ->
            result.offline?.let {
                moveToResult()
            }
            result.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    // This retry reuses submitAnswerReq, the same field the general submit stores
                    // and retries with.
                    submitAnswerAssignment(submitAnswerReq)
                }
            }
        }

        mViewModel.submitReport.observe(this) { result ->
            result.body?.let {
                // The result is reset on both paths before it is handled. This keeps a later
                // delivery from repeating the report handling or the error dialog.
                mViewModel.resetSubmitReport()
                handleReportQuestion()
                return@observe
            }
            result.error?.let { error ->
                mViewModel.resetSubmitReport()
                handleGeneralErrorOnBase(error.toUiError()) {
                    // The retry resends the last message, kept in reportMsg.
                    submitReport(reportMsg)
                }
            }
        }

        mViewModel.guestSignIn.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    guestSignCallWithSubmitPT()
                }
            }
        }
        mViewModel.initialData.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.getInitialParameters()
                }
            }
        }
        mViewModel.userProfile.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.getUserProfileTask()
                }
            }
        }
        mViewModel.userMeta.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.getUserMeta()
                }
            }
        }
        mViewModel.userSyllabus.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.getUserSyllabus()
                }
            }
        }
        mViewModel.batchData.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitBatchData()
                }
            }
        }
        mViewModel.isSubmittedPlacementTest.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    // The retry sends the current totalElapseTime, not a value stored at the first
                    // attempt.
                    mViewModel.submitPlacementTest(totalElapseTime)
                }
            }
        }
        mViewModel.apiFetched.observe(this) {
            // apiFetched shows the answer message only for placement tests. Other question types
            // ignore it.
            if (it == true && questionType is QuestionType.PlacementTest)
                displayAnswerMessage()
        }

        mViewModel.isSubmittedWrongQuestionRev.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitWrongQuestions(wrongQstSubmitReqAnswers)
                }
            }
        }

        mViewModel.isSubmittedLessonReviseQuestions.observe(this) {
            it.error?.let { error ->
                handleGeneralErrorOnBase(error.toUiError()) {
                    mViewModel.submitLessonReviseQuestions(lessonReviseQuestionsSubmitReq)
                }
            }
        }

        mViewModel.isSubmittedJumpsQuestions.observe(this) {
            it.body?.let { jumpQuestionsSubmitRes ->
                if (jumpQuestionsSubmitRes.isJumped)
                    displayAnswerMessage()
                else
                    showFailedQuestionResult()
            }
            it.error?.let {
                handleGeneralErrorOnBase(error = it.toUiError()) {
                    mViewModel.submitJumpAnswers(jumpQuestionsSubmitReq)
                }
            }
        }

        mViewModel.isSubmittedAssignmentQuizQuestions.observe(this) {
            it.body?.let {
                displayAnswerMessage()
            }
            it.error?.let {
                handleGeneralErrorOnBase(error = it.toUiError()) {
                    // Accuracy is recomputed when the retry runs rather than taken from the failed
                    // attempt.
                    mViewModel.submitAssignmentQuizSubmit(assignmentQuizSubmitReq, getAccuracy())
                }
            }
        }
        mViewModel.userMetaParams.observe(this) {
            it.error?.let {
                handleGeneralErrorOnBase(error = it.toUiError()) {
                    mViewModel.userMetaWithOptions()
                }
            }
        }
        mViewModel.leaderboard.observe(this) {
            it.body?.let {
                displayAnswerMessage()
                return@observe
            }
            // A leaderboard failure shows no error and still goes on to the answer message, so it
            // never blocks the end of a revise or training session.
            it.error?.let {
                displayAnswerMessage()
                return@observe
            }
        }
    }
}
