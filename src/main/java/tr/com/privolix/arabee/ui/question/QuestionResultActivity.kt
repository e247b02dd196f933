/*
 * Shows the result screen after a question session ends and sends the user on from it. A caller
 * builds the Intent with getOnResultIntent, and onCreate reads its extras back through
 * fetchIntentParams. The result type in resultView then picks the sound, title, analytics screen
 * name and which view model requests run. View model data reaches the view through a LiveData
 * observer and flow collectors in observeViewModel; motivations are filtered and ordered by
 * getSortedMotivationList first. Listener callbacks, in-app message clicks and back presses finish
 * the activity, open HomeActivityNew on a chosen tab, or start a training session.
 */
package tr.com.privolix.arabee.ui.question

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationType
import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge
import tr.com.privolix.arabee.datamodule.domain.user.StreakType
import tr.com.privolix.arabee.model.common.QuestionResultType
import tr.com.privolix.arabee.oneSignal.InAppAction
import tr.com.privolix.arabee.ui.common.InAppMessageStatus
import tr.com.privolix.arabee.ui.common.LoadingState
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleJobOwner
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleStates
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.home.InAppActionsHandlers
import tr.com.privolix.arabee.ui.question.view.QuestionResultView
import tr.com.privolix.arabee.ui.question.view.QuestionResultViewImpl
import tr.com.privolix.arabee.ui.question.viewmodel.QuestionResultViewModel
import tr.com.privolix.arabee.uinew.glance_app_widget.MyAppWidgetReceiver
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidget
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntent
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInResume
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.functions.getStartOfDayUnixTimeMillis
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper
import javax.inject.Inject

@AndroidEntryPoint
class QuestionResultActivity : Hilt_QuestionResultActivity(), QuestionResultView.Listener,
    LifecycleJobOwner, InAppMessageStatus, InAppActionsHandlers {
    /**
     * Assigned in onCreate after the intent extras are read. Every listener callback, collector
     * and onDestroy calls into it, so none of them may run before onCreate.
     */
    lateinit var mView: QuestionResultView
    /**
     * The viewModels delegate keeps one view model across configuration changes, so loaded
     * motivations and flow state outlive a recreated activity.
     */
    private val mViewModel by viewModels<QuestionResultViewModel>()
    /**
     * A HashMap, so it keeps at most one Job per LifecycleStates key; a second put under the same
     * key replaces the stored entry.
     */
    override val lifecycleJobs = hashMapOf<LifecycleStates, Job>()
    /**
     * Holds one of GO_BACK through GOTO_REVIEWS_SCREEN, read from the GOTO_SCREEN extra. Any other
     * value makes onContinueClicked do nothing.
     */
    private var goToScreen = GO_BACK
    /**
     * honeyPoint, totalElapseTime and accuracy come from the intent with 0 as the default. All
     * three feed setHoneyPointView, and accuracy is also saved as the review score.
     */
    private var honeyPoint = 0
    private var totalElapseTime = 0
    private var accuracy = 0
    /**
     * Makes the analytics screen event fire on the first onResume of this instance only. A
     * recreated activity is a new instance and sends it again.
     */
    private var sendScreenName = true
    /**
     * Filled by the result-type branch in onCreate, which runs before the first onResume that
     * reads it.
     */
    private var screenName = ""

    /**
     * Read from the view model on each access rather than cached. The motivations collector reads
     * it several times in one pass.
     */
    private val dayStreakChallenge: DayStreakChallenge
        get() = mViewModel.getDayStreakChallenge()

    /**
     * Its last self assessment request supplies the level title for SELF_RESULT.
     * goToSyllabusScreen clears that request.
     */
    @Inject
    lateinit var selfAssessmentHelper: SelfAssessmentHelper

    /**
     * onlineTargetCount gates the training and review motivations. lessonCompleted is set when
     * Continue goes back to the lessons screen.
     */
    @Inject
    lateinit var syllabusHelper: SyllabusHelper
    /**
     * The order of steps matters. The extras are read first because the view, the sound and the
     * result-type branch all depend on resultView, honeyPoint and accuracy. The view must exist
     * before observeViewModel, because its observers call into mView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go to onBackClicked. For self assessment and placement test results that
        // does nothing, so back cannot leave those screens.
        onBackPressedDispatcher.addCallback(this) {
            if (isEnabled) onBackClicked()
        }
        fetchIntentParams()
        // The parent is null because the inflated view becomes the activity's whole content.
        mView = QuestionResultViewImpl(LayoutInflater.from(this), null, mViewModel.userId)
        mView.registerListener(this)
        setContentView(mView.rootView)
        // Only a failed jump test plays the wrong-answer sound; every other result type plays the
        // lesson sound.
        playSound(
            if (resultView == FAILED_JUMP_RESULT) R.raw.wrong
            else R.raw.lesson
        )
        // Adds the intent's honey points to the totals only on the first onCreate, not when the
        // activity is recreated. A missing extra adds 0.
        if (savedInstanceState == null) saveHoneyPoint()
        // The LiveData observer is attached here. The flow collectors inside start only once the
        // activity is started, which is after the per-type requests below have been issued.
        observeViewModel()
        // Only target, lesson, training, review, wrong-question review and lesson revise results
        // request motivations. Self assessment, placement, jump, failed jump and assignment
        // results never do.
        when (resultView) {
            TARGET_RESULT -> {
                screenName = "sectionCompleteScreen"
                mView.setTitleAndDescQstResult(
                    getQstResultMsg(),
                    getString(R.string.section_completed)
                )
                mViewModel.getMotivations()
            }
            LESSON_RESULT -> {
                screenName = "lessonCompleteScreen"
                mView.setTitleAndDescQstResult(
                    getQstResultMsg(),
                    getString(R.string.lesson_completed)
                )
                mViewModel.getMotivations()
            }
            SELF_RESULT -> {
                screenName = "selfAssessmentCompleteScreen"
                // If the stored request, its level or its title is null, no result row is added.
                selfAssessmentHelper.selfAssessmentResultRequest?.level?.title?.let {
                    mView.addResultWithOutHoney(QuestionResultViewImpl.SELF_TEST, it)
                }
            }
            PLACEMENT_TEST_RESULT -> {
                screenName = "placementTestCompleteScreen"
                // -1L is the default for a missing extra, and in that case no placement target is
                // requested.
                if (placementTestNextTarget != -1L) mViewModel.fetchPlacementTestResultTarget(
                    placementTestNextTarget
                )
            }
            TRAINING_STREAK_TEST_RESULT, TRAINING_TEST_RESULT -> {
                screenName = "trainingTestCompleteScreen"
                // The title comes from a rotating counter, not from getQstResultMsg. The flag is
                // true only for the streak variant of the training result.
                mView.initTrainingTestViews(getRandomResultMsg(), resultView == TRAINING_STREAK_TEST_RESULT)
                mViewModel.getMotivations()
            }
            REVIEW_RESULT -> {
                // The accuracy from the intent is stored as the last review score before the
                // review screen is set up.
                mViewModel.setReviewLastScore(accuracy)
                screenName = "reviewCompleteScreen"
                mView.setTitleAndDescQstResult(
                    getQstResultMsg(),
                    getString(R.string.review_completed)
                )
                mViewModel.getMotivations()
            }
            WRONG_QUESTION_REVIEW_RESULT -> {
                screenName = "reviewMistakesCompleteScreen"
                mView.setTitleAndDescQstResult(
                    getQstResultMsg(),
                    getString(R.string.task_completed)
                )
                mViewModel.getMotivations()
            }
            LESSON_REVISE_RESULT -> {
                screenName = "lessonReviseCompleteScreen"
                mView.setTitleAndDescQstResult(
                    getQstResultMsg(),
                    getString(R.string.task_completed)
                )
                mViewModel.getMotivations()
            }
            JUMP_UNIT_RESULT -> {
                screenName = "jumpUnitCompleteScreen"
                // Unit and level jumps share one view setup; false selects the unit form and true
                // the level form.
                mView.initJumpTestViews(false)
            }
            JUMP_LEVEL_RESULT -> {
                screenName = "jumpLevelCompleteScreen"
                mView.initJumpTestViews(true)
            }
            FAILED_JUMP_RESULT -> {
                screenName = "jumpTestFailedScreen"
                mView.initFailedJumpTestViews()
            }
            ASSIGNMENT_QUIZ_RESULT -> {
                screenName = "assignmentExamScreen"
                // Assignment quizzes use the same title setup with an extra true flag. Unlike the
                // other titled results, they request no motivations.
                mView.setTitleAndDescQstResult(
                    getQstResultMsg(),
                    getString(R.string.task_completed),
                    true
                )

            }
        }
        // A failed jump shows no honey row. Every other type shows one, with 0 for values the
        // intent did not carry; self assessment and placement intents never carry them.
        if (resultView != FAILED_JUMP_RESULT) mView.setHoneyPointView(
            honeyPoint,
            accuracy,
            totalElapseTime
        )
    }

    /**
     * In-app messages are resumed and the "screenName" trigger is set on every start. The trigger
     * value is the same for all result types.
     */
    override fun onStart() {
        super.onStart()
        analyticsUtils.oneSignal.pauseInAppMessages(false)
        analyticsUtils.oneSignal.setTrigger("screenName", inAppScreenTrigger)
    }

    override fun onStop() {
        super.onStop()
        // Triggers are cleared before messages are paused, so no message is matched to this screen
        // while it is stopped.
        analyticsUtils.oneSignal.clearTriggers()
        analyticsUtils.oneSignal.pauseInAppMessages(true)
    }

    /**
     * At most one player is held at a time. playSound and onDestroy release it.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * A previous player is released before a new one is created. MediaPlayer.create returns null
     * when it fails, and the safe call then skips start. Any exception is swallowed, so a sound
     * that cannot play leaves the screen silent.
     */
    private fun playSound(resId: Int) {
        try {
            killMediaPlayer()
            // Cleared before create, so that if create throws, the field does not keep pointing at
            // the released player.
            mediaPlayer = null
            mediaPlayer = MediaPlayer.create(this, resId)
            mediaPlayer?.start()
        } catch (_: Exception) {
        }
    }

    /**
     * Releases the current player if there is one. Release errors are ignored, so teardown in
     * onDestroy always continues to destroyView.
     */
    private fun killMediaPlayer() {
        try {
            mediaPlayer?.release()
        } catch (e: Exception) {
        }
    }

    /**
     * random() on an inclusive range picks evenly. Lesson results draw from 0..6, seven titles at
     * 1/7 each, and 0 falls to else, giving you_re_a_star. Other types draw from 0..8, nine titles
     * at 1/9 each, and 0 gives great_job.
     */
    private fun getQstResultMsg(): String {
        return if (resultView == LESSON_RESULT) when ((0..6).random()) {
            1 -> getString(R.string.keep_learning_2)
            2 -> getString(R.string.you_re_unstoppable)
            3 -> getString(R.string.major_win)
            4 -> getString(R.string.you_aced_it)
            5 -> getString(R.string.big_achievement)
            6 -> getString(R.string.super_work)
            else -> getString(R.string.you_re_a_star)
        } else when ((0..8).random()) {
            1 -> getString(R.string.keep_going)
            2 -> getString(R.string.you_did_it)
            3 -> getString(R.string.well_done)
            4 -> getString(R.string.keep_it_up)
            5 -> getString(R.string.nice_work)
            6 -> getString(R.string.you_re_amazing)
            7 -> getString(R.string.almost_there)
            8 -> getString(R.string.awesome)
            else -> getString(R.string.great_job)
        }
    }

    private fun saveHoneyPoint() {
        mViewModel.incrementTotalAndTodayHoneyPoints(honeyPoint)
    }

    /**
     * screenName was set in onCreate, so the event carries the chosen result screen. Later
     * resumes, after the user leaves and returns, do not send it again.
     */
    override fun onResume() {
        super.onResume()
        if (sendScreenName) {
            sendFirebaseScreen(screenName)
            sendScreenName = false
        }
    }

    private fun observeViewModel() {
        // A null result is ignored. A non-null result adds its level title row and makes that
        // level the selected one.
        mViewModel.placementTestResult2.observe(this) {
            it?.let { ptr ->
                mView.addResultWithOutHoney(QuestionResultViewImpl.PLACEMENT_TEST, ptr.levelTitle)
                mViewModel.updateSelectedLevel(ptr.levelId)
            }
        }
        // Each launchCollectLatest call starts its own collector on this scope. With
        // collect-latest behaviour, a new value cancels the handler still running for the previous
        // one.
        launchInStart {
            mViewModel.loadingState.launchCollectLatest(this) {
                // The loading view is shown only in the LOADING state; every other state hides it.
                mView.setLoadingViews(it == LoadingState.LOADING)
            }
            mViewModel.userMetaAfterSetStreakGaol.launchCollectLatest(this) {
                // The view advances when the streak goal save reports back with a non-null body,
                // an Error or Offline. The user moves on even if the save failed, while a Body
                // with a null body or any other state keeps the screen.
                if ((it as? BaseRes.Body)?.body != null || it is BaseRes.Error || it is BaseRes.Offline)
                    mView.nextScreen()
            }
            mViewModel.monthProgress2.launchCollectLatest(this) {
                // Success values are ignored here. An error goes to the base error handler, with a
                // retry that asks for month progress again.
                if (it is BaseRes.Error) handleGeneralErrorOnBase(it.toUiError()) {
                    mViewModel.getMonthProgress()
                }
            }
            mViewModel.motivations2.launchCollectLatest(this) {
                // The list starts empty, so a null or empty emission, or a self assessment or
                // placement result, never reaches setMotivationsScreens.
                var motivationList: List<MotivationDb> = listOf()
                when (resultView) {
                    // Only target and lesson results pass the training and review flags. Other
                    // types leave them at false, so those motivations are dropped. Review needs at
                    // least two online targets; for example, an onlineTargetCount of 1 hides it.
                    TARGET_RESULT, LESSON_RESULT -> {
                        if (!it.isNullOrEmpty()) {
                            motivationList = getSortedMotivationList(
                                it,
                                mViewModel.leaderboardHelper.shouldShowLeaderBoard,
                                dayStreakChallenge.isActive,
                                if (!dayStreakChallenge.isActive) dataStoreManager.showSetStreak
                                else dayStreakChallenge.streakType.value == dayStreakChallenge.streakProgress && dayStreakChallenge.isActive,
                                MotivationType.Training.shouldShow(
                                    levelSlug,
                                    mViewModel.haveTraining,
                                    syllabusHelper.onlineTargetCount >= 2
                                ),
                                MotivationType.Review.shouldShow(syllabusHelper.onlineTargetCount >= 2),
                                showWidgetMotivation = MotivationType.Widget.shouldShow(
                                    dataStoreManager.widgetMotivationSeen
                                )
                            )
                        }
                    }
                    // These result types never build a motivation list, even if one is emitted.
                    SELF_RESULT, PLACEMENT_TEST_RESULT -> {

                    }
                    else -> {
                        // The set-streak flag works the same way in both branches. Without an
                        // active challenge it uses the stored showSetStreak preference. With one,
                        // it is true only when streakType.value equals streakProgress; for
                        // example, 7 and 7 gives true, while 7 and 5 gives false.
                        if (!it.isNullOrEmpty()) {
                            motivationList = getSortedMotivationList(
                                it,
                                mViewModel.leaderboardHelper.shouldShowLeaderBoard,
                                dayStreakChallenge.isActive,
                                if (!dayStreakChallenge.isActive) dataStoreManager.showSetStreak
                                else dayStreakChallenge.streakType.value == dayStreakChallenge.streakProgress && dayStreakChallenge.isActive,
                                showWidgetMotivation = MotivationType.Widget.shouldShow(
                                    dataStoreManager.widgetMotivationSeen
                                )
                            )
                        }
                    }
                }
                // The leaderboard, daily streak and challenge are read at this moment and handed
                // to the view together with the filtered list.
                if (motivationList.isNotEmpty()) mView.setMotivationsScreens(
                    motivationList,
                    mViewModel.leaderboardHelper.leaderboard,
                    mViewModel.dailyStreak,
                    dayStreakChallenge
                )
            }
        }
        // The OneSignal click handler is registered from onResume, so in-app message clicks are
        // routed to this activity's handlers.
        launchInResume(this) {
            handleOneSignalInApp()
        }
    }

    /**
     * Each motivation is looked up in the MotivationType ordering. One with an order of 0 or less
     * is dropped, and a known type is kept only when its flag is true. Types without a branch here
     * are always dropped. Entries are keyed by order, so two motivations with the same order keep
     * only the later one. The result is sorted by ascending order; for example, kept orders 3 and
     * 1 come out as [order 1, order 3].
     */
    fun getSortedMotivationList(
        motivationList: List<MotivationDb>,
        showLeaderBoard: Boolean,
        showStreak: Boolean,
        showSetStreak: Boolean,
        showTraining: Boolean = false,
        showReview: Boolean = false,
        showWidgetMotivation: Boolean
    ): List<MotivationDb> {
        val motivationMaps = hashMapOf<Int, MotivationDb>()
        motivationList.forEach { motivationDb ->
            val motivationOrder = MotivationType.getMotivationOrder(motivationDb.type)
            if (motivationOrder > 0) {
                when (val type = motivationDb.type) {
                    MotivationType.Leaderboard -> {
                        if (showLeaderBoard) motivationMaps[motivationOrder] = motivationDb
                    }

                    MotivationType.Streak -> {
                        // Refresh the home screen streak widget whenever a streak motivation comes in
                        lifecycleScope.launch { StreakWidget().updateStreakWidget(this@QuestionResultActivity) }
                        // Kept only when showStreak is true. The widget refresh above runs either
                        // way, in lifecycleScope, so it is cancelled if the activity is destroyed.
                        if (showStreak) motivationMaps[motivationOrder] = motivationDb
                    }

                    MotivationType.SetStreak -> {
                        if (showSetStreak) motivationMaps[motivationOrder] = motivationDb
                    }

                    MotivationType.Training -> {
                        if (showTraining) motivationMaps[motivationOrder] = motivationDb
                    }

                    MotivationType.Review -> {
                        if (showReview) motivationMaps[motivationOrder] = motivationDb
                    }

                    MotivationType.Widget -> {
                        if (showWidgetMotivation) motivationMaps[motivationOrder] = motivationDb
                    }

                    else -> {}
                }
            }
        }
        // toSortedMap orders the Int keys ascending, and values follows that key order.
        return motivationMaps.toSortedMap().values.toList()
    }

    /**
     * Not random: a counter stored in the view model cycles through titles 1 to 5. Any count
     * outside 2..5 shows title 1. For example, a count of 5 shows title 5 and resets the counter
     * to 1, and a count of 1 shows title 1 and stores 2.
     */
    private fun getRandomResultMsg(): String {
        val msgType = mViewModel.targetFinishMsgCount
        val msg = when (msgType) {
            2 -> getString(R.string.lesson_result_title_2)
            3 -> getString(R.string.lesson_result_title_3)
            4 -> getString(R.string.lesson_result_title_4)
            5 -> getString(R.string.lesson_result_title_5)
            else -> getString(R.string.lesson_result_title_1)
        }
        mViewModel.targetFinishMsgCount = if (msgType + 1 <= 5) msgType + 1 else 1
        return msg
    }

    /**
     * -1L means no next target was passed; onCreate then skips fetching the placement result
     * target.
     */
    private var placementTestNextTarget = -1L
    private var jumpLessonId = 0L
    private var jumpLevelID = 0L
    private var isLevelJump = false

    /**
     * If the intent has no extras bundle, every field keeps its default: TARGET_RESULT, GO_BACK, 0
     * points and an empty slug.
     */
    private fun fetchIntentParams() {
        intent?.extras?.apply {
            goToScreen = getInt(GOTO_SCREEN, GO_BACK)
            resultView = getInt(CURRENT_RESULT_VIEW, TARGET_RESULT)
            placementTestNextTarget = getLong(PLACEMENT_NEXT_TARGET_ID, -1L)
            honeyPoint = getInt(HONEY_POINT, 0)
            totalElapseTime = getInt(TOTAL_ELAPSE_TIME, 0)
            accuracy = getInt(ACCURACY, 0)
            // Bundle.getString with a default returns "" when the key is missing. Only the
            // GeneralOrAssignment intent puts this key.
            levelSlug = getString(LEVEL_SLUG, "")
            jumpLessonId = getLong(JUMP_LESSON_ID, 0)
            jumpLevelID = getLong(JUMP_LEVEL_ID, 0)
            isLevelJump = getBoolean(IS_LEVEL_JUMP, false)
        }
    }

    /**
     * Self assessment and placement test results ignore back. Other results open home when this is
     * the task root, because finishing the only activity would close the task. Otherwise they
     * finish back to the previous screen.
     */
    override fun onBackClicked() {
        when (resultView) {
            SELF_RESULT, PLACEMENT_TEST_RESULT -> {}
            else -> {
                if (isTaskRoot) {
                    goToHomeActivity()
                } else finish()
            }
        }
    }

    /**
     * The player is released and the view torn down before super.onDestroy, while mView is still
     * usable.
     */
    override fun onDestroy() {
        killMediaPlayer()
        mView.destroyView()
        super.onDestroy()
    }

    /**
     * Each branch matches one goToScreen constant, and an unknown value does nothing.
     */
    override fun onContinueClicked() {
        when (goToScreen) {
            GO_BACK -> {
                if (isTaskRoot) {
                    goToHomeActivity()
                } else finish()
            }
            GOTO_LESSONS_SCREEN -> {
                if (isTaskRoot) {
                    goToHomeActivity()
                } else {
                    // Set only when returning to a previous screen. As the task root, the user
                    // goes home and this flag is never set.
                    syllabusHelper.lessonCompleted = true
                    finish()
                }
            }


            GOTO_SYLLABUS_SCREEN -> goToSyllabusScreen()
            GOTO_AFTER_PT_SCREEN -> goToAfterPTTargetScreen()
            GOTO_REVIEWS_SCREEN -> reviewScreen()
        }
    }

    private fun goToSyllabusScreen() {
        // The stored self assessment request is cleared before going home, so a later SELF_RESULT
        // screen does not reuse it.
        selfAssessmentHelper.selfAssessmentResultRequest = null
        goToHomeActivity()
    }

    private fun goToAfterPTTargetScreen() {
        val ptResult = mViewModel.placementTestResult
        // When no placement result has loaded, both ids are sent as -1L.
        mViewModel.setGoToTargetProps(ptResult?.levelId ?: -1L, ptResult?.lessonId ?: -1L)
        goToHomeActivity()
    }

    private fun goToHomeActivity() {
        goToActivityBringToTop(
            this,
            HomeActivityNew::class.java
        )
    }

    override fun sendFirebaseScreen(screen: String) {
        sendFirebaseScreenNames(screen)
    }

    /**
     * A null from clickDelayed() drops the click. Otherwise the motivation is marked seen before
     * acting on it. Streak, leaderboard, set-streak and unlisted types act like Continue, Training
     * starts a training session, and Review opens the reviews tab.
     */
    override fun motivationScreenAction(motivation: MotivationDb) {
        if (clickDelayed() == null) return
        motivationSeen(motivation)
        if (motivation.type == MotivationType.Widget) dataStoreManager.widgetMotivationSeen()
        when (val type = motivation.type) {
            is MotivationType.Streak -> onContinueClicked()
            is MotivationType.Leaderboard -> onContinueClicked()
            is MotivationType.SetStreak -> onContinueClicked()
            is MotivationType.Training -> getQuestionsTraining(
                QuestionsActivity.getQuestionsTraining(this)
            )

            MotivationType.Review -> reviewScreen()
            MotivationType.Widget -> {
                // requestPinAppWidget exists from API 26. On older devices, or when the launcher
                // cannot pin widgets, the view simply moves to the next page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val context = this
                    val myProvider = ComponentName(context, MyAppWidgetReceiver::class.java)
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    if (appWidgetManager.isRequestPinAppWidgetSupported) {
                        // The success callback is a broadcast to the widget receiver. Request code
                        // 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent across repeated
                        // requests. FLAG_IMMUTABLE is required for PendingIntents on newer Android
                        // versions.
                        val successCallback = PendingIntent.getBroadcast(
                            context, 0,
                            Intent(context, MyAppWidgetReceiver::class.java),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
                    } else {
                        mView.nextScreen()
                    }
                } else {
                    mView.nextScreen()
                }
            }

            else -> onContinueClicked()
        }
    }

    /**
     * The seen time is stored as the start of the current day in milliseconds, not as the exact
     * moment of the click.
     */
    override fun motivationSeen(motivation: MotivationDb) {
        if (motivation.type == MotivationType.Widget) dataStoreManager.widgetMotivationSeen()
        mViewModel.setMotivationSeen(motivation.id, getStartOfDayUnixTimeMillis())
    }

    override fun onLeaderboardSeen() {
        mViewModel.leaderboardHelper.setShowLeaderboard(false)
    }

    /**
     * Only training results restart a session on try again; every other result type ignores the
     * click.
     */
    override fun tryAgainQuestions() {
        if (clickDelayed() == null) return
        when (resultView) {
            TRAINING_STREAK_TEST_RESULT, TRAINING_TEST_RESULT -> {
                getQuestionsTraining(
                    QuestionsActivity.getQuestionsTraining(this)
                )
            }

            else -> {}
        }
    }

    override fun onDoneStreakClicked(newStreak: StreakType, motivation: MotivationDb) {
        mViewModel.setStreakChallenge(newStreak)
    }

    private fun getQuestionsTraining(intent: Intent) {
        goToActivityWithIntent(this, intent)
    }

    /**
     * Rate and rate-later both go to rateApp. None does nothing, and every other action opens its
     * matching screen.
     */
    override fun handleOneSignalInApp() {
        analyticsUtils.oneSignal.setInAppClickHandler(this) {
            when (it) {
                is InAppAction.ActionRateApp, is InAppAction.ActionRateLater -> rateApp()
                is InAppAction.ActionSignUp -> guestSignUp()
                is InAppAction.ActionAcademicLogin -> academicLogin()
                is InAppAction.ActionCourses -> coursesScreen()
                is InAppAction.ActionOpenPriceScreen -> paymentScreen()
                is InAppAction.ActionReviews -> reviewScreen()
                is InAppAction.ActionAssignments -> assignmentsScreen()
                is InAppAction.None -> {}
            }
        }
    }

    override fun rateApp() {
        analyticsUtils.oneSignal.rateCountTag()
    }

    override fun guestSignUp() {
        val intent = MainActivity.getGuestSignUpIntent(this)
        if (isTaskRoot) {
            goToActivityWithIntentWithoutFinish(this, intent)
        } else goToActivityWithIntent(this, intent)
    }

    /**
     * An empty academic login URL does nothing.
     */
    override fun academicLogin() {
        val link = mViewModel.academicLoginUrl
        if (link.isNotEmpty()) {
            openLink(this, link, sentryUser)
        }
    }

    /**
     * paymentScreen, assignmentsScreen, coursesScreen and reviewScreen differ only in the
     * SAVED_NAV_SCREEN value given to HomeActivityNew.
     */
    override fun paymentScreen() {
        goToActivityBringToTop(
            this,
            HomeActivityNew::class.java,
            Bundle().apply { putInt(HomeActivityNew.SAVED_NAV_SCREEN, HomeActivityNew.PAYMENT) })
    }

    override fun assignmentsScreen() {
        goToActivityBringToTop(
            this,
            HomeActivityNew::class.java,
            Bundle().apply { putInt(HomeActivityNew.SAVED_NAV_SCREEN, HomeActivityNew.ASSIGNMENTS) })
    }

    override fun coursesScreen() {
        goToActivityBringToTop(
            this,
            HomeActivityNew::class.java,
            Bundle().apply { putInt(HomeActivityNew.SAVED_NAV_SCREEN, HomeActivityNew.COURSES) })
    }

    override fun reviewScreen() {
        goToActivityBringToTop(
            this,
            HomeActivityNew::class.java,
            Bundle().apply { putInt(HomeActivityNew.SAVED_NAV_SCREEN, HomeActivityNew.REVIEWS) })
    }

    /**
     * The same trigger value is set for every result type.
     */
    override val inAppScreenTrigger = "targetComplete"

    /**
     * Defaults to TARGET_RESULT and is overwritten from the intent before any screen setup reads
     * it.
     */
    var resultView = TARGET_RESULT

    /**
     * Only the GeneralOrAssignment intent supplies a slug. For every other type the training
     * motivation check sees "".
     */
    var levelSlug = ""

    /**
     * The extra keys are private, so callers can only build a correct intent through
     * getOnResultIntent.
     */
    companion object {
        private const val GOTO_SCREEN = "GOTO_SCREEN"
        private const val CURRENT_RESULT_VIEW = "CURRENT_RESULT_VIEW"
        private const val HONEY_POINT = "HONEY_POINT"
        private const val TOTAL_ELAPSE_TIME = "TOTAL_ELAPSE_TIME"
        private const val ACCURACY = "ACCURACY"
        private const val PLACEMENT_NEXT_TARGET_ID = "PLACEMENT_NEXT_TARGET_ID"
        private const val LEVEL_SLUG = "LEVEL_SLUG"
        private const val JUMP_LESSON_ID = "JUMP_LESSON_ID"
        private const val JUMP_LEVEL_ID = "JUMP_LEVEL_ID"
        private const val IS_LEVEL_JUMP = "IS_LEVEL_JUMP"
        /**
         * These are the goToScreen values that onContinueClicked switches on.
         */
        const val GO_BACK = 1
        const val GOTO_LESSONS_SCREEN = 2
        const val GOTO_SYLLABUS_SCREEN = 3
        const val GOTO_AFTER_PT_SCREEN = 4
        const val GOTO_REVIEWS_SCREEN = 5

        //question result types
        const val TARGET_RESULT = 1
        const val LESSON_RESULT = 2
        const val SELF_RESULT = 3
        const val REVIEW_RESULT = 4
        const val PLACEMENT_TEST_RESULT = 5
        const val TRAINING_STREAK_TEST_RESULT = 6
        const val TRAINING_TEST_RESULT = 7
        const val WRONG_QUESTION_REVIEW_RESULT = 8
        const val LESSON_REVISE_RESULT = 9
        const val JUMP_UNIT_RESULT = 10
        const val JUMP_LEVEL_RESULT = 11
        const val FAILED_JUMP_RESULT = 12
        const val ASSIGNMENT_QUIZ_RESULT = 13
        const val MOTIVATION_MIN_TARGET_COUNT = 2

        /**
         * The result screen and goto screen are put for every subtype; the other extras depend on
         * the subtype. Self assessment adds nothing more. Placement test adds only the next target
         * id. Failed jump adds lesson, level and jump flags but no honey values. All other
         * subtypes add honey points, elapsed time and accuracy, which onCreate shows in the honey
         * row.
         */
        fun getOnResultIntent(context: Context, resultType: QuestionResultType): Intent {
            val intent = Intent(context, QuestionResultActivity::class.java)
            val bundle = Bundle()
            bundle.apply {
                putInt(CURRENT_RESULT_VIEW, resultType.resultScreen)
                putInt(
                    GOTO_SCREEN,
                    resultType.goToScreen
                )
                when (resultType) {
                    is QuestionResultType.GeneralOrAssignment -> {
                        putInt(
                            HONEY_POINT,
                            resultType.honeyPoint
                        )
                        putInt(
                            TOTAL_ELAPSE_TIME,
                            resultType.totalElapseTime
                        )
                        putInt(ACCURACY, resultType.accuracy)
                        putString(LEVEL_SLUG, resultType.levelSlug)
                    }

                    is QuestionResultType.SelfAssessment -> {}
                    is QuestionResultType.PlacementTest -> {
                        putLong(PLACEMENT_NEXT_TARGET_ID, resultType.toGoTargetId)
                    }

                    is QuestionResultType.Training -> {
                        putInt(
                            HONEY_POINT,
                            resultType.honeyPoint
                        )
                        putInt(
                            TOTAL_ELAPSE_TIME,
                            resultType.totalElapseTime
                        )
                        putInt(ACCURACY, resultType.accuracy)
                    }

                    is QuestionResultType.Review -> {
                        putInt(
                            HONEY_POINT,
                            resultType.honeyPoint
                        )
                        putInt(
                            TOTAL_ELAPSE_TIME,
                            resultType.totalElapseTime
                        )
                        putInt(ACCURACY, resultType.accuracy)
                    }

                    is QuestionResultType.WrongQuestionsReview -> {
                        putInt(
                            HONEY_POINT,
                            resultType.honeyPoint
                        )
                        putInt(
                            TOTAL_ELAPSE_TIME,
                            resultType.totalElapseTime
                        )
                        putInt(ACCURACY, resultType.accuracy)
                    }

                    is QuestionResultType.LessonRevise -> {
                        putInt(
                            HONEY_POINT,
                            resultType.honeyPoint
                        )
                        putInt(
                            TOTAL_ELAPSE_TIME,
                            resultType.totalElapseTime
                        )
                        putInt(ACCURACY, resultType.accuracy)
                    }

                    is QuestionResultType.JumpLevel -> {
                        putInt(
                            HONEY_POINT,
                            resultType.honeyPoint
                        )
                        putInt(
                            TOTAL_ELAPSE_TIME,
                            resultType.totalElapseTime
                        )
                        putInt(ACCURACY, resultType.accuracy)
                    }

                    is QuestionResultType.JumpUnit -> {
                        putInt(HONEY_POINT, resultType.honeyPoint)
                        putInt(
                            TOTAL_ELAPSE_TIME,
                            resultType.totalElapseTime
                        )
                        putInt(ACCURACY, resultType.accuracy)
                    }

                    is QuestionResultType.FailedJumpResult -> {
                        putLong(JUMP_LESSON_ID, resultType.lessonId)
                        putLong(JUMP_LEVEL_ID, resultType.levelID)
                        putBoolean(IS_LEVEL_JUMP, resultType.isLevelJump)
                    }
                    is QuestionResultType.AssignmentQuizResult -> {
                        putInt(HONEY_POINT, resultType.honeyPoint)
                        putInt(TOTAL_ELAPSE_TIME, resultType.totalElapseTime)
                        putInt(ACCURACY, resultType.accuracy)
                    }
                }

            }
            // putExtras copies every entry of the bundle into the intent's extras.
            return intent.putExtras(bundle)
        }
    }


}
