package tr.com.privolix.arabee.ui.question

import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil
import kotlin.math.max
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentQuizSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessEvaluation
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessLevelLessonReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitReq
import tr.com.privolix.arabee.model.common.QuestionResultType
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.question.fragment.ReportFragment
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvc
import tr.com.privolix.arabee.ui.question.viewmodel.QuestionsViewModel
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntent
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentClearStack
import tr.com.privolix.arabee.utilities.functions.sendSentryException

@AndroidEntryPoint
class QuestionsActivity : BaseActivity<QuestionsViewModel>(),
    QuestionsViewMvc.Listener, ReportFragment.ReportListener {

    private var isTargetRepeated: Boolean = false
    private var selfAssessmentEvaluations: List<SelfAssessEvaluation>? = null
    private var targetId: Long = -1L
    private var assignmentId: Long = -1L
    private var customDialogInstance: CustomBottomSheetDialog? = null
    private var honeyPoint = 0

    private lateinit var questionType: QuestionType
    private var totalQstCount: Int = 0
    private var totCorrectAnsCnt: Int = 0
    private var totIncAnsCnt: Int = 0
    private var totalElapseTime: Int = 0
    private var qstElapseTime: Int = 0
    private var totTargetCorrectAns: Int = 0
    private lateinit var mViewMvc: QuestionsViewMvc

    private lateinit var selfAssessSubmitReq: SelfAssessSubmitReq
    private lateinit var jumpQuestionsSubmitReq: JumpQuestionsSubmitReq

    private fun getSelfAssessmentLevel() {
        // Integer percentage: 7 correct of 9 gives 700 / 9 = 77. questionList must not be empty.
        val percentage = (totCorrectAnsCnt * 100) / mViewModel.questionList.size
        // Both bounds are inclusive, so if ranges share an edge value the first matching
        // evaluation wins. With null evaluations or no match, level and lesson on
        // selfAssessSubmitReq stay as they were.
        selfAssessmentEvaluations?.filter {
            percentage >= it.min && percentage <= it.max
        }?.apply {
            this.firstOrNull()?.let {
                selfAssessSubmitReq.level = SelfAssessLevelLessonReq(it.level.id, it.level.title)
                selfAssessSubmitReq.lesson = SelfAssessLevelLessonReq(it.lesson.id, it.lesson.title)
            }
        }
    }

    private fun onSubmitJumpLevelQuestions(isCorrect: Boolean) {
        // The index was advanced before this call, so qstIndex - 1 is the question just answered.
        // getCurrentQuestion() with no argument on the next-question branch returns the following
        // one.
        val questionData = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)

        //Increase target correct answers
        if (isCorrect) totTargetCorrectAns++

        mViewModel.firebaseQstResultEvent(
            mViewMvc.getQuestionMedia(),
            mViewMvc.getAnswerMedia(),
            questionType,
            isCorrect,
            questionData.questionId,
            questionData.templateType, questionData.revisionCount,
            questionData.order, max(qstElapseTime, mViewModel.questionMinTime)
        )
        totalElapseTime += qstElapseTime
        // Reset after adding to the total so the next question's timer starts at zero and no time
        // is counted twice.
        qstElapseTime = 0

        mViewModel.calculateHoneyPoint(questionData.templateType, isCorrect)
        when {
            isCorrect -> {
                totCorrectAnsCnt++
            }
            else -> {
                totIncAnsCnt++
            }
        }
        updateQstProgressBar(isCorrect)

        // qstIndex has already moved past the answered question, so reaching the list size means
        // this was the last one. Only then are the totals copied into jumpQuestionsSubmitReq,
        // which must be initialised by this point.
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            // A repeated target earns half the honey, rounded up, so 15 becomes 8. This is the
            // only assignment of honeyPoint in this class, so result screens on other paths show
            // 0.
            honeyPoint = if (isTargetRepeated) {
                ceil(mViewModel.totalHoney / 2.0).toInt()
            } else {
                mViewModel.totalHoney
            }

            jumpQuestionsSubmitReq.correctAnswers = totCorrectAnsCnt
            jumpQuestionsSubmitReq.wrongAnswers = totIncAnsCnt
            jumpQuestionsSubmitReq.elapsedTime = totalElapseTime
            jumpQuestionsSubmitReq.honeyPoints = honeyPoint
            submitJumpAnswers(jumpQuestionsSubmitReq)
        } else {
            displayQuestion(mViewModel.getCurrentQuestion())
            mViewMvc.addDoneBtnListener()
        }
    }

    private fun submitAnswer(submitAnswerReq: SubmitAnswerReq) {
        // The completion event is logged before the loading animation starts and the request is
        // sent, so it fires even if the submission later fails.
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, submitAnswerReq.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitGeneralTarget(
            totalQstCount,
            totTargetCorrectAns,
            totalElapseTime,
            submitAnswerReq
        )
    }

    private fun submitWrongQuestionAnswer(wrongQuestionsSubmitReq: WrongQuestionsSubmitReq) {
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, wrongQuestionsSubmitReq.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitWrongQuestions(wrongQuestionsSubmitReq)
    }

    private fun submitLessonReviseAnswers(lessonRevisionSubmitReq: LessonReviseQuestionsSubmitReq) {
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, lessonRevisionSubmitReq.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitLessonReviseQuestions(lessonRevisionSubmitReq)
    }

    private fun submitJumpAnswers(jumpAnswersRequest: JumpQuestionsSubmitReq) {
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, jumpAnswersRequest.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitJumpAnswers(jumpAnswersRequest)
    }

    private fun submitAnswerAssignment(submitAnswerReq: SubmitAnswerReq) {
        mViewModel.firebaseTargetCompleteEvent(
            targetId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, submitAnswerReq.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitAssignTarget(
            totalQstCount,
            totTargetCorrectAns,
            totalElapseTime,
            submitAnswerReq
        )
    }

    private fun submitAnswerQuizAssignment(assignmentQuizSubmitReq: AssignmentQuizSubmitReq) {
        // The quiz event is keyed by assignmentId, while the other submit paths use targetId.
        mViewModel.firebaseTargetCompleteEvent(
            assignmentId,
            totalElapseTime,
            totTargetCorrectAns,
            totIncAnsCnt,
            questionType, assignmentQuizSubmitReq.honeyPoints
        )

        mViewMvc.showDotsLottieAnimation()
        mViewModel.submitAssignmentQuizSubmit(assignmentQuizSubmitReq, getAccuracy())
    }

    private fun displayAnswerMessage() {
        // moveToResult runs only when clickDelayed() returns non-null, which keeps repeated taps
        // from opening the result screen twice.
        clickDelayed()?.apply {
            moveToResult()
        }
    }

    //moveToResultActivity
    private fun moveToResult() {
        // Each screen index chooses its result type and step numbers. Most branches set
        // notifyDataChanged so syllabus screens reload on return. Placement test (4) and
        // self-assessment (3) do not set it.
        val resultScreenType = when (mViewModel.currentScreenIndex) {
            5 -> {
                // A missed streak moves the training result to step 7 instead of 6.
                val latestStreak = if (mViewMvc.isStreakMissed) {
                    7
                } else {
                    6
                }
                syllabusHelper.notifyDataChanged = true
                QuestionResultType.Training(
                    1,
                    latestStreak,
                    honeyPoint,
                    totalElapseTime,
                    getAccuracy()
                )
            }
            6 -> {
                syllabusHelper.notifyDataChanged = true
                QuestionResultType.Training(
                    1,
                    8,
                    honeyPoint,
                    totalElapseTime,
                    getAccuracy()
                )
            }
            4 -> {
                val nextMissionTarget =
                    mViewModel.getPlacementTestNextAction(totIncAnsCnt)
                QuestionResultType.PlacementTest(
                    4, 5,
                    nextPTActionTargetId = nextMissionTarget
                        ?: -1L
                )
            }
            3 -> {
                QuestionResultType.SelfAssessment(3, 3)
            }
            2 -> {
                QuestionResultType.Review(5, 4, honeyPoint, totalElapseTime, getAccuracy())
            }
            10 -> {
                assignmentHelper.setIsAssignmentsUpdated(true)
                QuestionResultType.AssignmentQuizResult(
                    1, 13,
                    honeyPoint = honeyPoint, totalSeconds = totalElapseTime,
                    accuracy = getAccuracy()
                )
            }
            1 -> {
                syllabusHelper.notifyDataChanged = true
                val targetData = mViewModel.targetDetailsValue
                QuestionResultType.GeneralOrAssignment(
                    2,
                    2, honeyPoint,
                    totalElapseTime, getAccuracy(),
                    targetData?.levelSlug ?: ""
                )
            }
            7 -> {
                syllabusHelper.notifyDataChanged = true
                QuestionResultType.LessonRevise(1, 9, honeyPoint = honeyPoint, totalSeconds = totalElapseTime,
                    accuracy = getAccuracy())
            }
            9 -> {
                syllabusHelper.notifyDataChanged = true
                QuestionResultType.JumpLevel(1, 11, honeyPoint = honeyPoint, totalSeconds = totalElapseTime,
                    accuracy = getAccuracy())
            }
            8 -> {
                syllabusHelper.notifyDataChanged = true
                QuestionResultType.JumpUnit(1, 10, honeyPoint = honeyPoint, totalSeconds = totalElapseTime,
                    accuracy = getAccuracy())
            }
            else -> {
                syllabusHelper.notifyDataChanged = true
                val targetData = mViewModel.targetDetailsValue
                QuestionResultType.GeneralOrAssignment(
                    1,
                    1, honeyPoint,
                    totalElapseTime, getAccuracy(),
                    targetData?.levelSlug ?: ""
                )
            }
        }
        navHandleResultScreen(resultScreenType)
    }

    /**
     * This is used to return correct answer percentage
     */
    private fun getAccuracy(): Int {
        val accuracy = kotlin.math.floor(
            (totCorrectAnsCnt * 100 /
                    totalQstCount).toDouble()
        )
        return accuracy.toInt()
    }

    private fun handleReportQuestion() {
        this@QuestionsActivity.apply {
            // The dialog is kept in a field so its own callback can dismiss it.
            customDialogInstance = CustomBottomSheetDialog
                .customBottomSheetInstanceSingleBtn(
                    heading = getString(R.string.report_a_problem),
                    messageText = getString(R.string.report_msg),
                    detailsText = null,
                    btnText = getString(R.string.ok),
                    onResponseCallback = { _ ->
                        customDialogInstance?.dismiss()
                    },
                    showCancel = true, isClickAble = true
                )
            // The tag names this dialog inside supportFragmentManager.
            customDialogInstance?.show(
                supportFragmentManager,
                "report_a_problem"
            )
        }
    }

    private fun guestSignCallWithSubmitPT() {
        mViewModel.guestSignInWithPlacementTestSubmit(totalElapseTime)
    }

    /**
     * ------------------------------------------------------------------------------
     * Handle Navigation of Screens
     * ------------------------------------------------------------------------------
     */

    private fun navHandleCloseConfirmed() {
        // When this activity is the task root, finishing would leave no screen behind it, so home
        // is brought up instead.
        if (isTaskRoot) {
            goToActivityBringToTop(this@QuestionsActivity, HomeActivityNew::class.java)
        } else {
            finish()
        }
    }


    private fun navHandleResultScreen(resultType: QuestionResultType) {
        this@QuestionsActivity.apply {
            val intent = QuestionResultActivity.getOnResultIntent(this, resultType)
            when (resultType) {
                is QuestionResultType.PlacementTest -> {
                    // Placement test results clear the back stack, so Back cannot return to the
                    // answered questions.
                    goToActivityWithIntentClearStack(this, intent)
                }
                else -> {
                    goToActivityWithIntent(this, intent)
                }
            }
        }
    }

    /**
     * ------------------------------------------------------------------------------
     * Implement Questions MVC methods here
     * ------------------------------------------------------------------------------
     */

    override fun killMediaPlayer() {
        audioHelper.killMediaPlayer()
    }

    override fun playAudioFromRes(resourceId: Int) {
        audioHelper.playAudioFromResources(this, resourceId)
    }

    override fun showToastsVolume() {
        audioHelper.showToastsVolume(this)
    }

    override fun setAudioEndListener(onFinishError: (() -> Unit)) {
        audioHelper.setOnAudioEndListener(onFinishError)
    }

    override fun clearAudioListener() {
        audioHelper.removeAudioListener()
    }

    override fun onTranslateClicked() {
        val isTranslationEnabled = mViewModel.toggledTranslation
        // The view gets the value from before the toggle, while onDisableTranslateCalled passes
        // the current stored value.
        mViewModel.toggledTranslation = !isTranslationEnabled
        mViewMvc.toggleTranslationBtn(isTranslationEnabled)
    }

    override fun onDisableTranslateCalled() {
        val isTranslationEnabled = mViewModel.toggledTranslation
        mViewMvc.toggleTemplateTranslations(isTranslationEnabled)
    }

    override fun videoLoadedFromLink(videoURL: String) {
        sendSentryException(
            this, "FILE_DOWNLOAD_ISSUE",
            "playVideo", "LOAD_ASSETS", null,
            "file link (\$link) Video loaded from link", getSentryUser()
        )
    }

    private fun handleSkipAll(result: Boolean) {
        when (questionType) {
            is QuestionType.Assignment -> submitAllAssign(result)
            is QuestionType.General -> submitAllGeneral(result)
            is QuestionType.SelfAssessment -> onSubmitAllSelfAssessmentQuestion(result)
            is QuestionType.Testing -> onSubmitAllTestingQuestion()
            is QuestionType.ReviseReview -> onSubmitAllReviseReviewsQuestion(result)
            is QuestionType.PlacementTest -> {}
            is QuestionType.Training -> onSubmitAllTrainingQuestion(result)

            is QuestionType.JumpLevelQuestions -> onSubmitAllJumpUnitQuestions(result)
            is QuestionType.JumpUnitQuestions -> onSubmitAllJumpLevelQuestions(result)
            is QuestionType.LessonReviseQuestions -> onSubmitAllLessonReviseQuestion(result)
            is QuestionType.WrongQuestionsReview -> onSubmitAllWrongQuestion(result)
            is QuestionType.AssignmentQuiz -> onSubmitAllAssignmentQuizQuestion(result)
        }
    }
}
