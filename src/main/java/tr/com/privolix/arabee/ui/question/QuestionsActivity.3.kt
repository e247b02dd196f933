package tr.com.privolix.arabee.ui.question

import android.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.jumpTest.JumpQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.PlacementTestRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionList
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.reviseReview.ReviseReviewSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessEvaluation
import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessSubmitReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.wrongQuestion.WrongQuestionsSubmitReq
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.ui.question.fragment.ReportFragment
import tr.com.privolix.arabee.ui.question.mvc.QuestionsViewMvc
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack

/**
 * Hosts every question flow. questionType decides which loader runs and which handler prepares the
 * question list, counts and starting index.
 */
@AndroidEntryPoint
class QuestionsActivity : Hilt_QuestionsActivity(), QuestionsViewMvc.Listener,
    ReportFragment.ReportListener {

    private lateinit var mViewMvc: QuestionsViewMvc

    private lateinit var questionType: QuestionType
    private lateinit var testSelectedEnv: String
    private lateinit var testIdsList: List<Int>
    private var testTemplateId: Int = 0
    private var testTargetId: Long = 0
    private var testLessonId: Long = 0
    private var testLevelId: Long = 0
    private var testCourseId: Long = 0
    private var lessonId: Long = 0
    private var levelId: Long = 0
    private var assignmentId: Long = 0
    private var targetId: Long = 0
    private var questionCount: Int = 0
    private var isOfflineTarget: Boolean = false
    private var isTargetRepeated: Boolean = false
    private lateinit var selfAssessmentModel: String
    private lateinit var selfAssessmentType: String
    private lateinit var selfAssessmentModelTyping: String
    private lateinit var selfAssessmentTypeTyping: String
    private lateinit var questionsTypes: String

    private var selfAssessmentTotalTime = 0L
    private lateinit var selfAssessmentEvaluations: List<SelfAssessEvaluation>

    private var questionTimer: Timer? = null
    private var qstElapseTime: Int = 0
    private var isTimerDestroyed: Boolean = false

    private var totalQstCount: Int = 0
    private var totalQstCountToPass: Int = 0

    private lateinit var submitAnswerReq: SubmitAnswerReq
    private lateinit var reviseReviewSubmitReq: ReviseReviewSubmitReq
    private lateinit var selfAssessSubmitReq: SelfAssessSubmitReq
    private lateinit var wrongQstSubmitReqAnswers: WrongQuestionsSubmitReq
    private lateinit var lessonReviseQuestionsSubmitReq: LessonReviseQuestionsSubmitReq
    private lateinit var jumpQuestionsSubmitReq: JumpQuestionsSubmitReq

    private var isResumed: Boolean = false
    private var sendScreenName: Boolean = false

    // Follows the whole app going to background / foreground
    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            // On a process-level pause, only the audio is paused if it is playing; otherwise
            // pauseContents runs. The two never both happen for one event.
            Lifecycle.Event.ON_PAUSE -> {
                if (audioHelper.isPlaying()) {
                    audioHelper.pauseAudio()
                } else {
                    pauseContents()
                }
            }

            Lifecycle.Event.ON_RESUME -> resumeContents()

            else -> {}
        }
    }

    /**
     * Any exception while building or showing the dialog is swallowed, so this call never throws.
     */
    private fun showNoSpaceMessage() {
        try {
            val alertBuilder = AlertDialog.Builder(this)
            alertBuilder.setMessage(getString(R.string.no_space_msg))
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        } catch (_: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        pauseActivity()
    }

    override fun onResume() {
        super.onResume()
        // The screen name is sent once each time sendScreenName is set, not on every resume.
        if (sendScreenName) {
            sendFirebaseScreenNames("questionMainScreen")
            sendScreenName = false
        }
        resumeActivity()
    }

    /**
     * The animation, media and timer are stopped before the activity itself is torn down.
     */
    override fun onDestroy() {
        mViewMvc.pauseDotsLottieAnimation()
        killMediaPlayer()
        destroyTimer()
        super.onDestroy()
    }

    private fun pauseActivity() {
        // The isResumed flag makes pause and resume strictly alternate, so a repeated onPause or
        // onResume does nothing the second time.
        if (isResumed) {
            isResumed = false
            mViewMvc.pauseViewTempVideo()
            audioHelper.pauseAudio()
            destroyTimer()
            // The observer sits on the process-wide lifecycle, which outlives this activity, so it
            // is removed once the activity is finishing or destroyed.
            if (isFinishing || isDestroyed) {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            }
        }
    }

    private fun resumeActivity() {
        if (!isResumed) {
            isResumed = true
            audioHelper.resumeAudio(this)
            mViewMvc.resumeViewTempVideo()
            // A timer is started only when none exists, for example after a pause or after the
            // timer stopped itself at questionMaxTime.
            if (questionTimer == null) {
                setTimer()
            }
            if (isFinishing || isDestroyed) {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * Any running timer is cancelled first, so at most one ticks at a time. The first tick fires
     * at once, then every 1000 ms on the timer's own background thread. qstElapseTime is not reset
     * here, so time counted before a pause carries over.
     */
    private fun setTimer() {
        destroyTimer()
        questionTimer = Timer("question_timer", false)
        questionTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                qstElapseTime += 1
                // With questionMaxTime at 30, ticks at 0 s, 1 s … 29 s bring qstElapseTime to 30,
                // so the timer stops itself about 29 s after it started.
                if (mViewModel.questionMaxTime <= qstElapseTime) {
                    isTimerDestroyed = true
                    // java.util.Timer allows cancelling from inside the running task, and this run
                    // becomes the last one.
                    destroyTimer()
                }
            }
        }, 0, 1000)
    }

    /**
     * This does nothing when no timer exists, so it may be called repeatedly. Setting the field to
     * null is what lets resumeActivity start a new timer.
     */
    private fun destroyTimer() {
        if (questionTimer != null) {
            questionTimer?.cancel()
            questionTimer?.purge()
            questionTimer = null
        }
    }

    private fun getQuestions() {
        if (isOfflineTarget) {
            mViewModel.getNormalOfflineQuestions(targetId)
        } else {
            mViewModel.getNormalQuestions(targetId)
        }
    }

    private fun getTemplateQuestions() {
        // The ids are joined with commas, so [3, 7, 12] gives "3,7,12" and an empty list gives an
        // empty string.
        val qstIds = StringBuilder()
        testIdsList.forEachIndexed { index, i ->
            qstIds.append(i.toString())
            if (index < testIdsList.size - 1) {
                qstIds.append(",")
            }
        }
        // A template or target id of zero or less is sent as an empty string instead of a number.
        mViewModel.getTemplateQuestions(
            env = testSelectedEnv,
            courseId = testCourseId,
            templateId = if (testTemplateId > 0) testTemplateId.toString() else "",
            levelId = testLevelId,
            lessonId = testLessonId,
            targetId = if (testTargetId > 0L) testTargetId.toString() else "",
            ids = qstIds.toString()
        )
    }

    private fun getReviseReviews() {
        mViewModel.getReviseReviews(questionCount, questionsTypes)
    }

    private fun getSelfAssessmentQuestions() {
        // The accumulated time is reset before a new set of self-assessment questions is fetched.
        selfAssessmentTotalTime = 0L
        mViewModel.getSelfAssessments(selfAssessmentModel, selfAssessmentType)
    }

    private fun getPlacementTestQuestions() {
        mViewModel.getPlacementTest(getLang())
    }

    private fun getTrainingQuestions() {
        mViewModel.getTrainingQuestions()
    }

    private fun getWrongQuestions() {
        mViewModel.getWrongQuestions()
    }

    private fun getLessonReviseQuestions() {
        mViewModel.getLessonReviseQuestions(lessonId)
    }

    private fun getAssignmentQuizQuestions() {
        mViewModel.getAssignmentQuizQuestions(assignmentId)
    }

    private fun getJumpUnitQuestions() {
        mViewModel.getJumpUnitQuestions(lessonId)
    }

    private fun getJumpLevelQuestions() {
        mViewModel.getJumpLevelQuestions(levelId)
    }

    private fun handleGetQuestions(body: QuestionList) {

        // Tags are sent only when both values are non-empty.
        body.oneSignalData.let { oneSignalData ->
            if (oneSignalData.data1.isNotEmpty() && oneSignalData.data2.isNotEmpty()) {
                mViewModel.sendOneSignalTagsForEveryTarget(
                    oneSignalData.data1,
                    oneSignalData.data2
                )
            }
        }

        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            // The pass total is twice the question count, so 5 questions give 10. When the list is
            // empty, both counts keep their earlier values.
            totalQstCountToPass = qstList.size * 2
            // Only general and assignment targets report their question count back for targetId.
            if (questionType is QuestionType.General) {
                mViewModel.updateTargetQstCount(totalQstCount, targetId)
            } else if (questionType is QuestionType.Assignment) {
                mViewModel.updateAssignTargetQstCount(totalQstCount, targetId)
            }
        }
        // Revision questions start with a revisionCount of 1.
        for (item in qstList) {
            if (item.isRevision) {
                item.revisionCount = 1
            }
        }
        mViewModel.downloadAssets(
            context = this,
            qstList = initQstList,
            targetId = targetId,
            targetType = questionType.downloadType,
            isOffline = isOfflineTarget
        )
        mViewModel.setQstIndex(0)
        // A fresh request with no answers is built on every load, so answers from an earlier load
        // are not carried over.
        submitAnswerReq = SubmitAnswerReq(
            targetId, mViewModel.targetSlug, 0L,
            ArrayList(), mViewModel.userEnvironment, isTargetRepeated
        )
        reviseReviewSubmitReq = ReviseReviewSubmitReq(ArrayList())
    }

    private fun handleGetSelfQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        selfAssessmentEvaluations = body.evaluations
        selfAssessSubmitReq = SelfAssessSubmitReq()
        selfAssessSubmitReq.model = body.model
        selfAssessSubmitReq.type = selfAssessmentType
        // This must run before the start event below, which reads the two typing fields it fills.
        convertSelfAssessmentModelAndTypeToFullString()
        mViewModel.firebaseSelfAssessmentStartEvent(
            selfAssessmentModelTyping, selfAssessmentTypeTyping
        )
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.setQstIndex(0)
    }

    /**
     * This picks the loader for questionType. The report button is hidden for offline targets,
     * self assessments and placement tests, while ReviseReview leaves it as it already is.
     */
    private fun handleTargetStart() {
        when (questionType) {
            is QuestionType.Assignment,
            is QuestionType.General -> {
                mViewMvc.showReportBtn(show = !isOfflineTarget)
                getQuestions()
            }

            is QuestionType.SelfAssessment -> {
                mViewMvc.showReportBtn(false)
                getSelfAssessmentQuestions()
            }

            is QuestionType.PlacementTest -> {
                mViewMvc.showReportBtn(false)
                mViewModel.firebasePlacementTestStartEvent()
                getPlacementTestQuestions()
            }

            is QuestionType.Training -> {
                mViewMvc.showReportBtn(true)
                getTrainingQuestions()
            }

            is QuestionType.Testing -> {
                mViewMvc.showReportBtn(true)
                getTemplateQuestions()
            }

            is QuestionType.ReviseReview -> {
                getReviseReviews()
            }

            is QuestionType.WrongQuestionsReview -> {
                mViewMvc.showReportBtn(true)
                getWrongQuestions()
            }

            is QuestionType.LessonReviseQuestions -> {
                mViewMvc.showReportBtn(true)
                getLessonReviseQuestions()
            }

            is QuestionType.JumpUnitQuestions -> {
                mViewMvc.showReportBtn(true)
                getJumpUnitQuestions()
            }

            is QuestionType.JumpLevelQuestions -> {
                mViewMvc.showReportBtn(true)
                getJumpLevelQuestions()
            }

            is QuestionType.AssignmentQuiz -> {
                mViewMvc.showReportBtn(true)
                getAssignmentQuizQuestions()
            }
        }
    }

    /**
     * With no groups there is nothing to ask. The user goes to MainActivity with the back stack
     * cleared, and no further setup runs.
     */
    private fun handlePlacementTestQuestions(body: PlacementTestRes) {
        if (body.groups.isEmpty()) {
            showNotQuestionMsg { goToActivityWithClearStack(MainActivity::class.java) }
            return
        }

        val qstList = ArrayList<QuestionRes>()
        for ((index, grp) in body.groups.withIndex()) {
            // Questions from all groups are added in group order, and only the first group
            // triggers assignSelectedGroup(true).
            if (index == 0) mViewModel.assignSelectedGroup(true)
            qstList.addAll(grp.questions)
        }
        mViewModel.setInitQuestionList(qstList)
        val tempQstList = mViewModel.setQuestionList(qstList)
        if (tempQstList.isNotEmpty()) {
            totalQstCount = tempQstList.size
            totalQstCountToPass = tempQstList.size * 2
        }
        // This reads initQuestionList back from the view model instead of keeping the return value
        // of setInitQuestionList.
        mViewModel.downloadAssets(
            this,
            mViewModel.initQuestionList,
            targetId,
            questionType.downloadType
        )
        mViewModel.setQstIndex(0)
    }

    private fun handleGetTrainingQuestions(body: List<QuestionRes>) {
        val initQstList = mViewModel.setInitQuestionList(body)
        val qstList = mViewModel.setQuestionList(body)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.setQstIndex(0)
    }

    private fun handleGetTemplateQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        // Counts here come from body.questions.size, not from the list that setQuestionList
        // returns. The index is also set before the asset download starts.
        if (mViewModel.setQuestionList(body.questions).isNotEmpty()) {
            totalQstCount = body.questions.size
            totalQstCountToPass = body.questions.size * 2
            mViewModel.setQstIndex(0)
            mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        } else {
            // Unlike the placement test, an empty template closes only this screen.
            showNotQuestionMsg { this.finish() }
        }
    }

    private fun handleGetWrongQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        for (item in qstList) {
            if (item.isRevision) {
                item.revisionCount = 1
            }
        }
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.setQstIndex(0)
        wrongQstSubmitReqAnswers =
            WrongQuestionsSubmitReq(ArrayList(), mViewModel.userEnvironment)
    }

    private fun handleGetLessonReviseQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        for (item in qstList) {
            if (item.isRevision) {
                item.revisionCount = 1
            }
        }
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.setQstIndex(0)
        lessonReviseQuestionsSubmitReq =
            LessonReviseQuestionsSubmitReq(
                lessonId,
                ArrayList(),
                mViewModel.userEnvironment
            )
    }

    private fun handleGetJumpUnitQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        for (item in qstList) {
            if (item.isRevision) {
                item.revisionCount = 1
            }
        }
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.setQstIndex(0)
        // Unit and level jumps build the same request from lessonId and differ only in the flag:
        // false here, true for a level jump.
        jumpQuestionsSubmitReq =
            JumpQuestionsSubmitReq(
                lessonId,
                false
            )
    }

    private fun handleGetJumpLevelQuestions(body: QuestionList) {
        val initQstList = mViewModel.setInitQuestionList(body.questions)
        val qstList = mViewModel.setQuestionList(body.questions)
        if (qstList.isNotEmpty()) {
            totalQstCount = qstList.size
            totalQstCountToPass = qstList.size * 2
        }
        for (item in qstList) {
            if (item.isRevision) {
                item.revisionCount = 1
            }
        }
        mViewModel.downloadAssets(this, initQstList, targetId, questionType.downloadType)
        mViewModel.setQstIndex(0)
        jumpQuestionsSubmitReq =
            JumpQuestionsSubmitReq(
                lessonId,
                true
            )
    }
}
