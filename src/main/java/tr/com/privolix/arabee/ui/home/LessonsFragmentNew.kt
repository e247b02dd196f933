/*
 * Shows the lessons of the current level through a LessonsView, handles that view's listener
 * callbacks and reads and writes shared state on an activity-scoped HomeViewModelNew. onCreate may
 * send the user straight to a lesson's sections when the view model holds a pending target.
 * onCreateView builds the view, and onViewCreated wires LiveData observers plus a coroutine that
 * runs the hint spotlights and then collects download status and honey points. Each click handler
 * first passes through clickDelayed, then applies offline, guest and premium checks before it
 * navigates or starts QuestionsActivity.
 */
package tr.com.privolix.arabee.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus
import tr.com.privolix.arabee.ui.home.view.LessonsView
import tr.com.privolix.arabee.ui.home.view.LessonsViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.uinew.screens.main.MainActivityForHome
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class LessonsFragmentNew : Hilt_LessonsFragmentNew(), LessonsView.Listener {

    /**
     * Scoped to the host activity, so goToTarget, the hint flags and the jump counters are shared
     * with other fragments of that activity and outlive this fragment's view.
     */
    private val mViewModel: HomeViewModelNew by activityViewModels()
    /**
     * Assigned in onCreateView and released in onDestroyView, so it must not be touched before the
     * view exists.
     */
    lateinit var mView: LessonsView

    /**
     * True only from onCreate until the first onViewCreated, which separates a fresh creation from
     * a view rebuilt on return from the back stack.
     */
    private var isInitCreate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInitCreate = true
        // A pending target is consumed by copying it with targetFlag false before navigating, so a
        // later creation of this fragment does not redirect again.
        val targetModel = mViewModel.goToTarget
        if (targetModel.targetFlag) {
            mViewModel.goToTarget = targetModel.copy(targetFlag = false)
            safeNavigate(
                LessonsFragmentNewDirections.actionLessonsFragmentNewToSectionsFragment(
                    targetModel.targetLessonId,
                    mViewModel.getLessonIsDownloaded(targetModel.targetLessonId)
                )
            )
        } else
            assignFadeTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // offlineUser and pathSyllabus are read once here, so a later change in the view model
        // does not rebuild this view.
        mView = LessonsViewImpl(
            inflater, container,
            offlineUser, pathSyllabus
        )
        mView.registerListener(this)

        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a rebuilt view postpones its enter transition until the first pre-draw, so the
        // return transition set in onLessonClicked starts once the layout is ready.
        if (!isInitCreate) {
            postponeEnterTransition()
            OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }
        }
        isInitCreate = false

        sendFirebaseScreenNames("lessonsScreen")
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before refreshing, so each change notice causes exactly one
        // refreshHomeData call.
        if (mViewModel.syllabusHelper.notifyDataChanged) {
            mViewModel.syllabusHelper.notifyDataChanged = false
            mViewModel.refreshHomeData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    private fun observeViewModel() {

        // Only errors are handled here. The no-space key shows a dialog, the interrupted key is
        // ignored, and any other key goes to handleGeneralError with an empty callback.
        mViewModel.downloadLessonQuestion.observe(viewLifecycleOwner) {
            if (it is BaseRes.Error) {
                mViewModel.emptyDownloadLessonQuestions()
                when (it.errorKey) {
                    "download_assets_failed_no_space" -> {
                        showNoSpaceMessage()
                    }
                    "download_assets_interrupted" -> {

                    }
                    else -> handleGeneralError(it.toUiError()){}
                }
            }
        }

        mViewModel.syllabusManager.showAiButton.observe(viewLifecycleOwner){
            mView.setShowAiBtn(it)
        }

        mViewModel.syllabusManager.levelLessons.observe(viewLifecycleOwner) {
            it?.let {
                // True when any lesson is Passed or Current, so a level whose first lesson is
                // Current counts even if no lesson has been passed yet.
                val hasPassedLessons =
                    it.lessons.any { l -> l.passedStatus == LessonPassedStatus.Passed || l.passedStatus == LessonPassedStatus.Current }
                mView.setLevelDataViews(it, hasPassedLessons)
            }
        }

        // Null counts are skipped, so the button keeps its last state until a real count arrives.
        mViewModel.syllabusManager.wrongQuestionCount.observe(viewLifecycleOwner) {
            it?.let {
                mView.showReviewMistakesButton(it, mViewModel.getShowAiLottie())
            }
        }

        // If the page hint was already seen, only the download hint is shown, after one second,
        // when it is still pending. Otherwise the AI lottie is shown directly.
        launchInStart(this){
            if(mViewModel.lessonPageHintSeen){
                // Show only the download lesson hint
                if (mViewModel.shouldShowLessonDownloadHint) {
                    delay(1000L)
                    mView.showOnlyDownloadLessonSpotlight(this@LessonsFragmentNew,
                        mViewModel.reviewMistakesHintSeen, mViewModel.getShowAiLottie())
                } else {
                    // AI Lottie Animate
                    mView.showAiLottieAnimationViewButton(mViewModel.getShowAiLottie())
                }
            }else {
                delay(800L)
                // The page hint is marked seen before the spotlights are shown, so the next run of
                // this block takes the first branch even if the user leaves during the spotlight.
                mViewModel.setLessonPageHintSeen(true)
                mView.showSpotlightViews(
                    this@LessonsFragmentNew,
                    mViewModel.reviewMistakesHintSeen,
                    mViewModel.shouldShowLessonDownloadHint, mViewModel.getShowAiLottie()
                )
            }

            // These collectors are registered only after the hint branch above, including its
            // delay, has finished. Empty lists are skipped so the view keeps its current download
            // state.
            mViewModel.downloadStatusList.launchCollectLatest(this){
                if(it.isNotEmpty()){
                    mView.updateDownloadList(it)
                }
            }

            mViewModel.homePageManager.totalHoneyPoint.launchCollectLatest(this){
                mView.setTotalHoneyPointsViews(it)
            }
        }
    }

    override fun onRevMistakesShown(showAiLottie: Boolean) {
        // The review-mistakes spotlight appears only when the page hint is seen, no download hint
        // is pending and this hint has not been seen yet.
        if (mViewModel.lessonPageHintSeen) {
            if (!mViewModel.shouldShowLessonDownloadHint && !mViewModel.reviewMistakesHintSeen)
                mView.showOnlyRevMistakesSpotlight(this, showAiLottie)
        }
    }

    override fun onRevMistakesHintSeen() {
        mViewModel.setReviewMistakesHintSeen(true)
    }

    override fun onDownloadLessonHintSeen() {
        mViewModel.setShouldShowLessonDownloadHint(false)
    }

    override fun onLessonClicked(
        view: View,
        lessonId: Long,
        isDownloaded: Boolean,
        isRevise: Boolean,
        isLessonActive: Boolean,
        isJump: Boolean,
        isLevelJump: Boolean,
        jumpTO: String
    ) {
        // A click is dropped whenever clickDelayed() returns null.
        clickDelayed() ?: return
        //  Jump mode

        if (isJump || isLevelJump) {
            // Jump mode checks in this order: offline, guest, jump limit and then submission. The
            // first check that fails ends the click.
            if (inOfflineMode) {
                showOfflineModeDialog()
                return
            }
            // if not logged in ask the user to signup first
            if (mViewModel.guestUser) {
                safeNavigate(
                    LessonsFragmentNewDirections
                        .actionLessonsFragmentNewToSingUpFreeDialog2(true)
                )
                return
            }

            //  If reach the jumping limit -> Open payment page
            if (mViewModel.premiumUser != true && mViewModel.submittedJumpLessonsCount >= mViewModel.submittedJumpLessonsLimit) {
                openPaymentScreen()
                return
            }

            //  Submit lesson
            if (isLessonActive && (mViewModel.premiumUser == true || mViewModel.submittedJumpLessonsCount < mViewModel.submittedJumpLessonsLimit)) {
                safeNavigate(
                    LessonsFragmentNewDirections.actionLessonsFragmentNewToJumpLessonsDialog(
                        lessonId,
                        mViewModel.levelId,
                        isLevelJump,
                        jumpTO
                    )
                )
            }
            //  Revision
        } else if (isRevise) {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return
            }
            // An active lesson opens revision questions while this activity stays on the back
            // stack. An inactive lesson only shows a dialog.
            if (isLessonActive) {
                activity?.let {
                    goToActivityWithIntentWithoutFinish(
                        it, QuestionsActivity.getLessonReviseQuestions(
                            it,
                            lessonId
                        )
                    )
                }
            } else
                safeNavigate(
                    LessonsFragmentNewDirections
                        .actionLessonsFragmentNewToInactiveReviseLessonDialog()
                )
            //  Open the lesson
        } else {

            // In offline mode only offline users can open downloaded lessons
            if (inOfflineMode) {
                // While offline, users who are not offline users are blocked, and offline users
                // may open only downloaded lessons. While online, no download check applies.
                if(!offlineUser) {
                    showOfflineModeDialog()
                    return
                } else if(!isDownloaded){
                    showLessonOfflineDialog()
                    return
                }
            }

            if (isLessonActive) {
                // These transitions are set just before navigating, so they govern leaving this
                // fragment for the sections screen and coming back to it. The clicked view is
                // paired with its transitionName as the shared element.
                exitTransition = MaterialElevationScale(false).apply {
                    duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                }
                reenterTransition = MaterialElevationScale(true).apply {
                    duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
                }

                safeNavigate(
                    LessonsFragmentNewDirections
                        .actionLessonsFragmentNewToSectionsFragment(
                            lessonId, isDownloaded
                        ), FragmentNavigatorExtras(
                        view to view.transitionName
                    )
                )
            } else
                safeNavigate(
                    LessonsFragmentNewDirections
                        .actionLessonsFragmentNewToInactiveLessonDialog()
                )
        }
    }

    private fun openPaymentScreen() {
        safeNavigate(HomeNavNewDirections.actionToPaymentFragmentNew())
    }

    override fun onLevelClicked() {
        clickDelayed() ?: return

        // Unlike courses, the levels screen is reachable without an offline check.
        exitTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        reenterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        safeNavigate(LessonsFragmentNewDirections.actionLessonsFragmentNewToLevelsFragment())
    }

    override fun onCoursesClicked() {
        clickDelayed() ?: return

        if (inOfflineMode) {
            showOfflineModeDialog()
            return
        }

        exitTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        reenterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        safeNavigate(
            HomeNavNewDirections.actionToCoursesFragment()
        )
    }

    override fun onRevMistakesClicked(v: View) {
        clickDelayed() ?: return

        if (inOfflineMode) {
            showOfflineModeDialog()
            return
        }

        // The first tap shows the onboarding dialog and marks it seen. Every later tap opens the
        // wrong-question review.
        if (!mViewModel.reviewMistakesOnBoardingSeen) {
            mViewModel.setReviewMistakesOnBoardingSeen(true)
            safeNavigate(
                LessonsFragmentNewDirections
                    .actionLessonsFragmentNewToReviewMistakesMsgDialog()
            )
        } else {
            activity?.let {
                goToActivityWithIntentWithoutFinish(
                    it, QuestionsActivity.getWrongQuestionsReview(it)
                )
            }
        }
    }

    override fun onAiClicked(v: View) {
        clickDelayed() ?: return

        if (inOfflineMode) {
            showOfflineModeDialog()
            return
        }

        // The AI screen is started as a separate activity without finishing the current one.
        activity?.let {
            goToActivityWithIntentWithoutFinish(
                it, Intent(it, MainActivityForHome::class.java)
            )
        }
    }

    override fun onAiLottieAnimationEnd() {
        mViewModel.onAiLottieAnimationEnd()
    }

    /**
     * While offline, a download request shows the offline dialog instead of reaching the view
     * model.
     */
    override fun onDownloadClick(lesson: LessonProgressNew) {
        clickDelayed() ?: return

        if(inOfflineMode){
            showOfflineModeDialog()
            return
        }

        mViewModel.onDownloadLesson(lesson)
    }

    /**
     * The view model is told the lesson is downloaded only after the view's download animation
     * ends.
     */
    override fun onDownloadAnimationEnd(lesson: LessonProgressNew) {
        mViewModel.onLessonDownloaded(lesson)
    }

    /**
     * These getters read the view model on every access, so each check sees the current value.
     */
    private val inOfflineMode: Boolean
        get() = mViewModel.isInOfflineMode()

    private val offlineUser: Boolean
        get() = mViewModel.offlineUser

    private val pathSyllabus: Boolean
        get() = mViewModel.pathSyllabus


    private fun showOfflineModeDialog(){
        safeNavigate(HomeNavNewDirections.actionToOfflineModeDialog())
    }

    private fun showLessonOfflineDialog(){
        safeNavigate(HomeNavNewDirections.actionToOfflineLessonDialog())
    }

    private fun showNoSpaceMessage() {
        // Any exception while building or showing the dialog is swallowed, including
        // requireActivity throwing when the fragment is detached.
        try {
            AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.no_space_msg))
                .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                .create().show()
        } catch (e: Exception) {

        }
    }
}
