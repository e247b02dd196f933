/*
 * Runs a chat-style quiz for one target in one of three modes (general, assignment or testing),
 * chosen from the intent extras. Nothing loads until the onboarding dialog's start button asks the
 * ViewModel for target details. From then on, each LiveData observer starts the next step: fetch
 * questions, download their assets, then show them one at a time through QuestionsChatView. Each
 * submit records an AnswerReq timed by a per-second Timer, may put a wrong answer back in the
 * queue as a revision, and then either shows the next question or sends the whole SubmitAnswerReq.
 * Audio and the timer pause and resume on both activity and process lifecycle events, and the
 * isResumed flag turns repeated calls into no-ops.
 */
package tr.com.privolix.arabee.ui.question

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.max
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.AnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.InitTargetSyllabus
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionList
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionRes
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.model.common.QuestionResultType
import tr.com.privolix.arabee.model.common.QuestionType
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog
import tr.com.privolix.arabee.ui.common.QstCloseBottomDialog
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.GOTO_LESSONS_SCREEN
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.GO_BACK
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.LESSON_RESULT
import tr.com.privolix.arabee.ui.question.QuestionResultActivity.Companion.TARGET_RESULT
import tr.com.privolix.arabee.ui.question.mvc.QuestionsChatView
import tr.com.privolix.arabee.ui.question.mvc.QuestionsChatViewImpl
import tr.com.privolix.arabee.ui.question.viewmodel.AssetFailedCause
import tr.com.privolix.arabee.ui.question.viewmodel.QuestionsViewModel
import tr.com.privolix.arabee.utilities.ProgressDialogUtils
import tr.com.privolix.arabee.utilities.audio.AudioHelper
import tr.com.privolix.arabee.utilities.audio.AudioHelperImpl
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntent
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

@AndroidEntryPoint
class QuestionChatActivity : Hilt_QuestionChatActivity(),
    QuestionsChatView.Listener {

    // region properties
    private var function: ((UserProfile) -> Unit)? = null

    /**
     * Filled by fetchIntentParams; any extra that is missing keeps the default given here.
     */
    private var assignmentId: Long = 0L
    private var targetId: Long = 0L
    private var questionType: QuestionType = QuestionType.General
    private var isTargetRepeated: Boolean = false
    private var isOfflineTarget: Boolean = false
    private var targetTitle: String = ""
    /**
     * The test* fields are used only in Testing mode, where getQuestionsTestIntent supplies them.
     */
    private var testCourseId: Long = 0L
    private var testLevelId: Long = 0L
    private var testLessonId: Long = 0L
    private var testTargetId: Long = 0L
    private var testTemplateId: Int = 0
    private var testSelectedEnv: String = ""
    /**
     * Replaced only by a non-empty list from the extras, then joined with commas in
     * getTemplateQuestions.
     */
    private var testIdsList: MutableList<Int> = ArrayList()

    private lateinit var mView: QuestionsChatView
    private val mViewModel: QuestionsViewModel by viewModels()
    /**
     * Starts non-null, so resumeActivity does not create a timer before a question is shown;
     * setTimer replaces it for each question.
     */
    private var questionTimer: Timer? = Timer()
    /**
     * Seconds counted for the current question, reset to 0 on each general or assignment submit;
     * totalElapseTime sums these raw counts across the session.
     */
    private var qstElapseTime: Int = 0
    private var totalElapseTime: Int = 0
    private var honeyPoint: Int = 0
    private var totTargetCorrectAns: Int = 0
    private var totIncAnsCnt: Int = 0
    /**
     * Only overwritten with the size of a non-empty list, so it stays at least 1 and getAccuracy
     * never divides by zero.
     */
    private var totalQstCount: Int = 1
    /**
     * Always twice the number of loaded questions, e.g. 5 questions give 10.
     */
    private var totalQstCountToPass: Int = 2
    private var tStart: Long = 0L
    /**
     * Rebuilt with an empty answers list when general or assignment questions load; every submit
     * appends one AnswerReq, including submits of revision questions.
     */
    private var submitAnsRequest = SubmitAnswerReq()
    /**
     * Set when the timer stops itself because the question's maximum time was reached.
     */
    private var isTimerDestroyed: Boolean = false
    /**
     * Starts true, so the first onResume does not resume audio or start a timer; the first
     * question's timer comes from displayQuestion.
     */
    private var isResumed: Boolean = true
    /**
     * True while the loading layout is shown. The asset observers display a question only while it
     * is true, so a download finishing during a question does not redraw it.
     */
    private var loadingViewShown: Boolean = false
    private val audioHelper: AudioHelper by lazy {
        AudioHelperImpl()
    }
    /**
     * Ensures the screen-name event is sent only on the first onResume of this instance.
     */
    private var sendScreenName = true

    // endregion

    // region-> override functions

    @Inject
    lateinit var assignmentHelper: AssignmentHelper

    @Inject
    lateinit var syllabusHelper: SyllabusHelper

    /**
     * The order matters: fetchIntentParams must run before the view is built because targetTitle
     * goes into it, and the view must exist before the loading layout and the observers use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses open the close confirmation instead of finishing the activity directly.
        onBackPressedDispatcher.addCallback(this) {
            if (isEnabled) {
                onCloseClicked()
            }
        }
        fetchIntentParams()
        val inflater = LayoutInflater.from(this)
        mView = QuestionsChatViewImpl(inflater, null, targetTitle)
        mView.registerListener(this@QuestionChatActivity)
        setContentView(mView.rootView)
        // The ViewModel outlives a recreated activity, so on a second onCreate it is reset and the
        // session starts again from onboarding.
        if (mViewModel.isCreatedBefore)
            mViewModel.resetViewModel()
        mViewModel.isCreatedBefore = true
        showLoadingLayout()
        observeViewModel()
        // Also catches the whole app going to the background or foreground, not only this
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        showOnBoardingDialog()
    }

    // AUDIO HANDLING
    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                resumeActivity()
            }
            Lifecycle.Event.ON_PAUSE -> pauseActivity()
            else -> {}
        }
    }

    /**
     * Activity and process events can both arrive; because of isResumed, only the first pause
     * after a resume has any effect.
     */
    override fun onPause() {
        super.onPause()
        pauseActivity()
    }

    override fun onResume() {
        super.onResume()
        if (sendScreenName) {
            sendFirebaseScreenNames("questionChatBotScreen")
            sendScreenName = false
        }
        resumeActivity()
    }

    /**
     * Pauses audio and drops the timer; qstElapseTime is kept, so the count carries on when the
     * timer restarts.
     */
    private fun pauseActivity() {
        if (isResumed) {
            isResumed = false
            audioHelper.pauseAudio()
            destroyTimer()
            // Removes the process observer once the activity is leaving, so process events stop
            // reaching it.
            if (this.isFinishing || this.isDestroyed) {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * Restarts the timer only if a pause destroyed it; setTimer does not reset qstElapseTime.
     */
    private fun resumeActivity() {
        if (!isResumed) {
            isResumed = true
            audioHelper.resumeAudio(this)
            if (questionTimer == null)
                setTimer()
            if (this.isFinishing || this.isDestroyed) {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * Removes the process observer before teardown, then releases the media player, view and
     * timer.
     */
    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        audioHelper.killMediaPlayer()
        mView.destroyView()
        destroyTimer()
        super.onDestroy()
    }

    // endregion

    // region-> fetch intent params
    private fun fetchIntentParams() {
        // If there are no extras at all, every field keeps its default, which means General mode
        // with ids of 0.
        intent.extras?.apply {
            questionType = QuestionType.getQuestionType(getInt("QST_TYPE", QuestionType.General.value))
            assignmentId = getLong("ASSIGNMENT_ID", 0L)
            targetId = getLong("TARGET_ID", 0L)
            targetTitle = getString(TARGET_TITLE, "")
            isTargetRepeated = getBoolean("IS_TARGET_REPEATED", false)
            testCourseId = getLong("SELECTED_COURSE_ID", 0L)
            testSelectedEnv = getString("SELECTED_ENVIRONMENT", "")
            testLevelId = getLong("SELECTED_LEVEL_ID", 0L)
            testLessonId = getLong("SELECTED_LESSON_ID", 0L)
            testTargetId = getLong("SELECTED_TARGET_ID", 0L)
            testTemplateId = getInt("SELECTED_TEMPLATE_ID", 0)
            // A null or empty list leaves the existing empty testIdsList in place.
            val idListAux = getIntegerArrayList("SELECTED_ID_LIST")
            if (!idListAux.isNullOrEmpty())
                this@QuestionChatActivity.testIdsList = idListAux
            isOfflineTarget = getBoolean("IS_OFFLINE_MODE", false)
        }
    }

    // endregion

    // region-> observe view model
    private fun observeViewModel() {
        // A null value is ignored; only true and false show or dismiss the progress dialog.
        mViewModel.loadingData.observe(this) {
            when (it) {
                true -> ProgressDialogUtils.showProgressDialog(supportFragmentManager)
                false -> ProgressDialogUtils.dismissProgressDialog()
                else -> {}
            }
        }

        // Acts only while the loading layout is shown: it clears downloadNextGroup and shows the
        // current question, which re-checks that question's assets.
        mViewModel.assetsDownloaded.observe(this) {
            if (it == false && loadingViewShown) {
                mViewModel.downloadNextGroup = false
                if (mViewModel.questionList.isNotEmpty())
                    displayQuestion(mViewModel.getCurrentQuestion())
            }
        }
        mViewModel.failedAssetConnect.observe(this) {
            when (it) {
                // The value is reset first, so a failure already handled is not handled again when
                // LiveData redelivers its last value.
                AssetFailedCause.Failed -> {
                    mViewModel.resetFailedAssetConnect()
                    if (loadingViewShown) {
                        val error = ApiUtils.ErrorModel("FILE_DID_NOT_DOWNLOAD", "internet_connect_issue")
                        // The retry shows the current question again, which restarts the asset
                        // download inside displayQuestion.
                        handleGeneralErrorOnBase(error) {
                            if (loadingViewShown && mViewModel.questionList.isNotEmpty()) {
                                displayQuestion(mViewModel.getCurrentQuestion())
                            }
                        }
                    }
                }
                AssetFailedCause.NoSpace -> {
                    mViewModel.resetFailedAssetConnect()
                    showNoSpaceMessage()
                }
                else -> {}
            }

        }
        // InitTargetSyllabus is the initial value and is skipped; any real target details log a
        // start event and begin loading questions for the current mode.
        mViewModel.targetDetails.observe(this) {
            if (it is InitTargetSyllabus) return@observe
            if (it != null) {
                mViewModel.firebaseTargetStartEvent(targetId, questionType)
                handleTargetStart()
            }
        }
        // On success, stores and downloads the questions; in General mode it then records level
        // and lesson ids, using -1 when target details are missing. On error, the retry starts
        // question loading again.
        mViewModel.questions.observe(this) {
            val data = (it as? BaseRes.Body)?.body
            if (data != null) {
                handleGetQuestions(data)
                if (questionType is QuestionType.General) {
                    val mTarget = mViewModel.targetDetailsValue
                    mViewModel.setLevelId(mTarget?.levelId ?: -1L)
                    mViewModel.setGoToTargetProps(mTarget?.levelId ?: -1L, mTarget?.lessonId ?: -1L)
                }
            } else (it as? BaseRes.Error)?.let { data ->
                handleGeneralErrorOnBase(data.toUiError()) {
                    handleTargetStart()
                }
            }
        }
        // A failure to load test questions finishes the screen without showing a message.
        mViewModel.testQuestions.observe(this) {
            val data = (it as? BaseRes.Body)?.body
            if (data != null) {
                handleGetTemplateQuestions(data)
            } else if (it is BaseRes.Error) finish()
        }

        // Only Offline and Error values are acted on here. Offline goes straight to the result
        // screen; Error offers a retry that resends the same request.
        mViewModel.isSubmittedGeneral.observe(this) {
            if (it is BaseRes.Offline) {
                moveToResult()
            }
            (it as? BaseRes.Error)?.let { data ->
                handleGeneralErrorOnBase(data.toUiError()) {
                    submitAnswer(submitAnsRequest)
                }
            }
        }
        mViewModel.isSubmittedAssign.observe(this) {
            if (it is BaseRes.Offline) {
                moveToResult()
            }
            (it as? BaseRes.Error)?.let { data ->
                handleGeneralErrorOnBase(data.toUiError()) {
                    submitAnswerAssignment(submitAnsRequest)
                }
            }
        }
        // On success, runs and clears the callback left by getProfileUnit; on error, the retry
        // fetches the profile again.
        mViewModel.userProfileInfo.observe(this) {
            val data = (it as? BaseRes.Body)?.body
            if (data != null) {
                function?.invoke(data)
                function = null
            } else if (it is BaseRes.Error) {
                handleGeneralErrorOnBase(it.toUiError()) {
                    mViewModel.fetchUserProfile()
                }
            }
        }
        mViewModel.userMetaParams.observe(this) {
            (it as? BaseRes.Error)?.let { data ->
                handleGeneralErrorOnBase(data.toUiError()) {
                    mViewModel.userMetaWithOptions()
                }
            }
        }
        // Either a leaderboard body or an error leads to the result screen, so a failed
        // leaderboard call does not keep the user here.
        mViewModel.leaderboard.observe(this) {
            val data = (it as? BaseRes.Body)?.body
            if (data != null || it is BaseRes.Error) {
                moveToResult()
            }
        }
    }
    // endregion

    // region-> handle target, question templates
    private fun handleTargetStart() {
        // General and Assignment share one fetch path; Testing uses template questions. Any other
        // type does nothing here.
        when (questionType) {
            is QuestionType.General -> getQuestions()
            is QuestionType.Assignment -> getQuestions()
            is QuestionType.Testing -> getTemplateQuestions()
            else -> {}
        }
    }

    /**
     * The offline flag from the intent decides whether questions come from local storage or the
     * network.
     */
    private fun getQuestions() {
        if (isOfflineTarget) {
            mViewModel.getNormalOfflineQuestions(targetId)
        } else {
            mViewModel.getNormalQuestions(targetId)
        }
    }

    /**
     * Joins the ids with commas, e.g. [3, 7, 9] gives "3,7,9" and an empty list gives "". A
     * template or target id of 0 or less is sent as an empty string.
     */
    private fun getTemplateQuestions() {
        var result = ""
        for ((index, item) in testIdsList.withIndex()) {
            result += item.toString()
            if (index < testIdsList.size - 1) result += ","
        }
        mViewModel.getTemplateQuestions(
            testSelectedEnv, testCourseId, if (testTemplateId > 0) testTemplateId.toString() else "",
            testLevelId, testLessonId, if (testTargetId > 0) testTargetId.toString() else "",
            result
        )
    }

    /**
     * Records the question counts, gives existing revision questions revisionCount 1 so they can
     * be put back in the queue only once more, starts the asset download with the offline flag,
     * resets qstIndex, and rebuilds submitAnsRequest. The first question is shown later by the
     * asset observers.
     */
    private fun handleGetQuestions(data: QuestionList) {
        val oneSignalData = data.oneSignalData
        // The tags are sent only when both values are non-empty.
        if (oneSignalData.data1.isNotEmpty() && oneSignalData.data2.isNotEmpty()) {
            mViewModel.sendOneSignalTagsForEveryTarget(oneSignalData.data1, oneSignalData.data2)
        }
        val initQuestionList = data.questions.let {
            mViewModel.setInitQuestionList(it)
        }
        val questionList = data.questions.let {
            mViewModel.setQuestionList(it)
        }
        if (questionList.isNotEmpty()) {
            totalQstCount = questionList.size
            totalQstCountToPass = 2 * questionList.size
            if (questionType is QuestionType.General) {
                // The count is stored separately for general targets and assignment targets.
                mViewModel.updateTargetQstCount(totalQstCount, targetId)
            } else if (questionType is QuestionType.Assignment) {
                mViewModel.updateAssignTargetQstCount(totalQstCount, targetId)
            }
        }
        questionList.forEach { if (it.isRevision) it.revisionCount = 1 }
        mViewModel.downloadAssets(
            this@QuestionChatActivity, initQuestionList, targetId, questionType.downloadType,
            isOfflineTarget
        )
        mViewModel.qstIndex = 0
        submitAnsRequest = SubmitAnswerReq(
            targetId = targetId, targetName = mViewModel.getTargetSlug(), assignmentId = 0L,
            answers = arrayListOf(), environment = mViewModel.userEnvironment,
            isTargetRepeated = isTargetRepeated
        )
    }

    /**
     * Unlike handleGetQuestions, this neither rebuilds submitAnsRequest nor passes the offline
     * flag. An empty list shows an error sheet whose button finishes the screen.
     */
    private fun handleGetTemplateQuestions(data: QuestionList) {
        val initQuestionList = data.questions.let {
            mViewModel.setInitQuestionList(it)
        }
        val questionList = data.questions.let {
            mViewModel.setQuestionList(it)
        }
        if (questionList.isNotEmpty()) {
            totalQstCount = data.questions.size
            totalQstCountToPass = 2 * data.questions.size
            mViewModel.qstIndex = 0
            mViewModel.downloadAssets(
                this@QuestionChatActivity, initQuestionList, targetId, questionType.downloadType
            )
        } else {
            showNotQuestionMsg {
                finish()
            }
        }
    }

    /**
     * The lateinit local lets the confirm lambda dismiss the same dialog it is being built for.
     */
    private fun showNotQuestionMsg(function: () -> Unit) {
        lateinit var closeShaDialog: CustomBottomSheetDialog
        val title = getString(R.string.oops)
        val message = getString(R.string.unexpected_error)
        val okBtnText = getString(R.string.quit)
        closeShaDialog = CustomBottomSheetDialog.customBottomSheetInstanceSingleBtn(
            title, message, null, confirmBtnTitle = okBtnText,
            confirmBtnOnClick = {
                closeShaDialog.dismiss()
                function()
            }, cancelable = true, preferredConfirm = true, singleBtn = true
        )
        closeShaDialog.show(supportFragmentManager, "close_question")
    }
    // endregion

    // region-> override mView listener
    override fun onSubmitClicked(result: Boolean) {
        // A null result from clickDelayed drops the click.
        if (clickDelayed() == null) return
        mViewModel.submittedQst()
        when (questionType) {
            is QuestionType.Assignment -> onSubmitAssignmentQuestion(result)
            is QuestionType.General -> onSubmitGeneralQuestion(result)
            is QuestionType.Testing -> onSubmitTestingQuestion()
            else -> {}
        }
    }

    override fun onCloseClicked() {
        if (clickDelayed() == null) return
        // A nullable var lets the listener dismiss the dialog that holds it.
        var closeShaDialog: QstCloseBottomDialog? = null
        closeShaDialog = QstCloseBottomDialog.newInstance(object : QstCloseBottomDialog.Listener {
            override fun onOkCLicked() {
                closeShaDialog?.dismiss()
                navHandleCloseConfirmed()
            }
        })
        closeShaDialog?.show(supportFragmentManager, "close_question")
    }

    override fun removeAudioListener() {
        audioHelper.removeAudioListener()
    }


    override fun onPlayAudio(url: String, audioListener: AudioHelper.AudioListener) {
        audioHelper.playSound(this, url, audioListener)
    }

    /**
     * The view gets the value from before the toggle, e.g. if translation was off it is now on and
     * the view is passed false.
     */
    override fun onTranslateClicked() {
        val isTranslationEnabled = mViewModel.toggledTranslation
        mViewModel.toggledTranslation = !isTranslationEnabled
        mView.toggleTranslationBtn(isTranslationEnabled)
    }

    /**
     * Once the hint layout is hidden, it stays off for later questions because the flag lives in
     * the ViewModel.
     */
    override fun hiddenHintLayout() {
        mViewModel.enabledHintChatDialog = false
    }

    // endregion

    // region-> startQuestions
    private fun showLoadingLayout() {
        mView.disableTranslationBtn()
        mView.resetResultAnswersFlags()
        mView.setLoadingView()
        loadingViewShown = true
    }

    /**
     * Sets the field to null, which tells resumeActivity that a new timer is needed.
     */
    private fun destroyTimer() {
        if (questionTimer != null) {
            questionTimer?.cancel()
            questionTimer?.purge()
            questionTimer = null
        }
    }

    /**
     * Always replaces any earlier timer; the count is not reset here, only on submit.
     */
    private fun setTimer() {
        destroyTimer()
        val timer = Timer("question_timer", false)
        questionTimer = timer
        timer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    // This fires on the Timer's own thread, once per second, starting immediately,
                    // and hands the work to the main thread. The count therefore reaches 1 at once
                    // and stops growing when the question's maximum time is reached.
                    runOnUiThread {
                        // Ticks from a replaced or cancelled timer that are already queued on the
                        // main thread are ignored.
                        if (questionTimer !== timer) return@runOnUiThread
                        qstElapseTime++
                        if (mViewModel.questionMaxTime <= qstElapseTime) {
                            isTimerDestroyed = true
                            destroyTimer()
                        }
                    }
                }
            }, 0, 1000L
        )
    }

    /**
     * If assets are missing and no download is running, it starts one. If this question's assets
     * are still missing when online, it shows the loading layout and returns, and an asset
     * observer calls it again later. Otherwise it starts the timer and advances qstIndex, so
     * qstIndex then points one past the shown question; the submit handlers read it back with
     * qstIndex - 1.
     */
    private fun displayQuestion(qst: QuestionRes) {
        if (!isOfflineTarget && (mViewModel.downloadNextGroup || !mViewModel.qstAssetsDownloaded(qst.questionId))
            && !mViewModel.getIsDownloading()) {
            mViewModel.downloadAssets(this, mViewModel.initQuestionList, targetId, questionType.downloadType)
        }
        if (!isOfflineTarget && !mViewModel.qstAssetsDownloaded(qst.questionId)) {
            showLoadingLayout()
            return
        }
        loadingViewShown = false
        setTimer()
        mView.resetResultAnswersFlags()
        // Returns after the timer has started if the index is already past the list.
        if (mViewModel.qstIndex >= mViewModel.questionList.size) return
        tStart = System.currentTimeMillis()
        mViewModel.qstIndex = mViewModel.qstIndex + 1
        mView.setInterDialogueQstViews(
            qst, mViewModel.toggledTranslation, mViewModel.enabledHintChatDialog
        )
        // The profile is filled in at once if cached; otherwise it is filled in after the fetch
        // returns.
        getProfileUnit { mView.setUserProfileInfo(it) }
    }

    // endregion

    // region-> onSubmit
    private fun onSubmitGeneralQuestion(quizRes: Boolean) {
        // For example, an answer given after 2 seconds with questionMinTime 5 reports 5 in the
        // AnswerReq, while totalElapseTime adds the raw 2.
        val qstRes = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        if (quizRes)
            totTargetCorrectAns++
        else
            totIncAnsCnt++

        val answerReq = AnswerReq(
            qstRes.questionId, max(qstElapseTime, mViewModel.questionMinTime),
            qstRes.templateType.id, quizRes, qstRes.isRevision
        )
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        submitAnsRequest.answers.add(answerReq)
        // Honey is counted only for questions that are not revisions.
        if (!qstRes.isRevision)
            mViewModel.calculateHoneyPoint(qstRes.templateType, quizRes)
        // A wrong answer with revisionCount 0 or 1 is counted up, marked as a revision and added
        // to the end of the list. An original question can therefore come back twice, at counts 1
        // and 2; a revision that loaded with count 1 comes back once.
        if (qstRes.revisionCount < 2 && !quizRes) {
            qstRes.apply {
                revisionCount++
                isRevision = true
            }
            mViewModel.addQstToList(qstRes)
        }
        if (!qstRes.isRevision && !quizRes) {
            qstRes.isRevision = true
            mViewModel.addQstToList(qstRes)
        }
        audioHelper.killMediaPlayer()
        if (questionType !is QuestionType.Testing)
            mViewModel.firebaseQstResultEvent(
                mView.getQuestionMedia(), mView.getAnswerMedia(), questionType, quizRes,
                if (questionType is QuestionType.ReviseReview) answerReq.questionId else answerReq.questionId,
                qstRes.templateType, qstRes.revisionCount, qstRes.order, answerReq.elapsedTime
            )
        // The list grows when questions are added back, so the session ends only after every added
        // revision has also been answered.
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            // Repeated targets get half the honey, rounded up, e.g. 7 gives ceil(3.5) = 4.
            honeyPoint = if (isTargetRepeated) {
                ceil(mViewModel.totalHoney / 2.toDouble()).toInt()
            } else {
                mViewModel.totalHoney
            }
            submitAnsRequest.honeyPoints = honeyPoint
            submitAnswer(submitAnsRequest)
        } else {
            displayQuestion(mViewModel.getCurrentQuestion())
        }
    }

    /**
     * Works the same way as the general path, except that the analytics event is always sent, the
     * assignmentId is set, and the request goes to the assignment submit.
     */
    private fun onSubmitAssignmentQuestion(quizRes: Boolean) {
        val qstRes = mViewModel.getCurrentQuestion(mViewModel.qstIndex - 1)
        if (quizRes)
            totTargetCorrectAns++
        else
            totIncAnsCnt++

        val answerReq = AnswerReq(
            qstRes.questionId, max(qstElapseTime, mViewModel.questionMinTime),
            qstRes.templateType.id, quizRes, qstRes.isRevision
        )
        totalElapseTime += qstElapseTime
        qstElapseTime = 0
        submitAnsRequest.answers.add(answerReq)
        if (!qstRes.isRevision)
            mViewModel.calculateHoneyPoint(qstRes.templateType, quizRes)
        if (qstRes.revisionCount < 2 && !quizRes) {
            qstRes.apply {
                revisionCount++
                isRevision = true
            }
            mViewModel.addQstToList(qstRes)
        }
        if (!qstRes.isRevision && !quizRes) {
            qstRes.isRevision = true
            mViewModel.addQstToList(qstRes)
        }
        audioHelper.killMediaPlayer()
        mViewModel.firebaseQstResultEvent(
            mView.getQuestionMedia(), mView.getAnswerMedia(), questionType, quizRes,
            answerReq.questionId, qstRes.templateType, qstRes.revisionCount,
            qstRes.order, answerReq.elapsedTime
        )
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            honeyPoint = if (isTargetRepeated) {
                ceil(mViewModel.totalHoney / 2.toDouble()).toInt()
            } else {
                mViewModel.totalHoney
            }
            submitAnsRequest.honeyPoints = honeyPoint
            submitAnsRequest.assignmentId = assignmentId
            submitAnswerAssignment(submitAnsRequest)
        } else {
            displayQuestion(mViewModel.getCurrentQuestion())
        }
    }

    /**
     * Nothing is recorded in Testing mode; at the end it only shows a toast and stays on this
     * screen.
     */
    private fun onSubmitTestingQuestion() {
        if (mViewModel.qstIndex >= mViewModel.questionList.size) {
            audioHelper.killMediaPlayer()
            Toast.makeText(this, "Questions finished!", Toast.LENGTH_LONG).show()
        } else {
            audioHelper.killMediaPlayer()
            displayQuestion(mViewModel.getCurrentQuestion())
        }
    }

    // endregion

    // region-> submitAnswer

    private fun moveToResult() {
        // Screen index 1 returns to the lessons screen with a lesson result; any other index goes
        // back with a target result.
        val isRevise = mViewModel.currentScreenIndex == 1
        val resultScreen = if (isRevise) LESSON_RESULT else TARGET_RESULT
        val goToScreen = if (isRevise) GOTO_LESSONS_SCREEN else GO_BACK
        val result = QuestionResultType.GeneralOrAssignment(
            goToScreen, resultScreen, honeyPoint, totalElapseTime,
            getAccuracy(), mViewModel.targetDetailsValue?.levelSlug ?: ""
        )
        // Flags the syllabus helper that data changed before moving to the result screen.
        syllabusHelper.notifyDataChanged = true
        navHandleResultScreen(result)
    }

    /**
     * Integer division of correct answers by the question count loaded at the start, e.g. 2 of 3
     * gives 66.
     */
    private fun getAccuracy(): Int {
        return (totTargetCorrectAns * 100) / totalQstCount
    }

// endregion

    // region-> ui-helper

    private fun showNoSpaceMessage() {
        // Any exception while building or showing the dialog is caught, and then no message
        // appears.
        try {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setMessage(getString(R.string.no_space_msg))
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()

        } catch (_: Exception) {
        }
    }

    // endregion

    // region-> navigation

    internal fun navHandleCloseConfirmed() {
        // When this is the only activity in its task, it opens the home screen instead of
        // finishing and leaving the task empty.
        if (isTaskRoot) {
            goToActivityBringToTop(this, HomeActivityNew::class.java)
        } else {
            finish()
        }
    }

    private fun navHandleResultScreen(resultType: QuestionResultType) {
        goToActivityWithIntent(this, QuestionResultActivity.getOnResultIntent(this, resultType))
    }

    // endregion

    private fun submitAnswer(submitAnsRequest: SubmitAnswerReq) {
        // The completion event is sent on every call, including retries that come from the error
        // dialog.
        mViewModel.firebaseTargetCompleteEvent(
            targetId, totalElapseTime, totTargetCorrectAns, totIncAnsCnt, questionType,
            submitAnsRequest.honeyPoints,
        )
        mViewModel.submitGeneralTarget(totalQstCount, totTargetCorrectAns, totalElapseTime, submitAnsRequest)
    }

    private fun submitAnswerAssignment(submitAnsRequest: SubmitAnswerReq) {
        mViewModel.firebaseTargetCompleteEvent(
            targetId, totalElapseTime, totTargetCorrectAns, totIncAnsCnt, questionType,
            submitAnsRequest.honeyPoints
        )
        mViewModel.submitAssignTarget(totalQstCount, totTargetCorrectAns, totalElapseTime, submitAnsRequest)
    }

    /**
     * Uses the cached profile if there is one; otherwise it stores the callback in function and
     * fetches the profile, and the userProfileInfo observer runs the callback later.
     */
    private fun getProfileUnit(unit: (UserProfile) -> Unit) {
        val profile = mViewModel.userProfileObj
        if (profile != null) {
            unit.invoke(profile)
        } else {
            function = unit
            mViewModel.fetchUserProfile()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must either start or close. The start button is
     * the only place here that requests target details, which begins the whole loading chain.
     */
    private fun showOnBoardingDialog() {
        var chatOnboardingDialog: ChatOnboardingDialog? = null
        chatOnboardingDialog = ChatOnboardingDialog.newInstance(
            object : ChatOnboardingDialog.ChatOnboardingListener {
                override fun onStartClicked() {
                    chatOnboardingDialog?.dismiss()
                    mViewModel.getTargetDetails(targetId, assignmentId, questionType)
                }

                override fun onCloseClicked() {
                    navHandleCloseConfirmed()
                }
            }
        )
        chatOnboardingDialog?.isCancelable = false
        chatOnboardingDialog?.show(supportFragmentManager, "chat_onboarding_dialog")
    }

    /**
     * The extra keys written by these builders must match the ones read in fetchIntentParams.
     */
    companion object {
        private const val TARGET_TITLE = "TARGET_TITLE"

        fun getQuestionsIntent(
            context: Context, targetId: Long, targetTitle: String, isTargetRepeated: Boolean,
            isOfflineMode: Boolean = false
        ) =
            Intent(context, QuestionChatActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("QST_TYPE", QuestionType.General.value)
                    putLong("TARGET_ID", targetId)
                    putString(TARGET_TITLE, targetTitle)
                    putBoolean("IS_TARGET_REPEATED", isTargetRepeated)
                    putBoolean("IS_OFFLINE_MODE", isOfflineMode)
                }
                putExtras(bundle)
            }

        fun getQuestionsAssignmentIntent(
            context: Context, targetId: Long, targetTitle: String, isTargetRepeated: Boolean,
            assignmentId: Long, isOfflineMode: Boolean = false
        ) =
            Intent(context, QuestionChatActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("QST_TYPE", QuestionType.Assignment.value)
                    putLong("TARGET_ID", targetId)
                    putLong("ASSIGNMENT_ID", assignmentId)
                    putString(TARGET_TITLE, targetTitle)
                    putBoolean("IS_TARGET_REPEATED", isTargetRepeated)
                    putBoolean("IS_OFFLINE_MODE", isOfflineMode)
                }
                putExtras(bundle)
            }

        fun getQuestionsTestIntent(
            context: Context, courseId: Long, environment: String, levelId: Long,
            lessonId: Long, targetId: Long?, targetTitle: String, templateId: Int
        ) =
            Intent(context, QuestionChatActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("QST_TYPE", QuestionType.Testing.value)
                    putLong("SELECTED_COURSE_ID", courseId)
                    putString("SELECTED_ENVIRONMENT", environment)
                    putLong("SELECTED_LEVEL_ID", levelId)
                    putLong("SELECTED_LESSON_ID", lessonId)
                    // With a null targetId, neither the target id nor the title is put, so they
                    // are read as 0 and "" and the target id is later sent as an empty string.
                    if (targetId != null) {
                        putLong("SELECTED_TARGET_ID", targetId)
                        putString(TARGET_TITLE, targetTitle)
                    }
                    putInt("SELECTED_TEMPLATE_ID", templateId)
                }
                putExtras(bundle)
            }
    }

}
