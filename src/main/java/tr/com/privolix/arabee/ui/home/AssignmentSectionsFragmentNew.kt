/*
 * Shows the sections (targets) of one lesson within an assignment and opens a question screen when
 * one is tapped. onCreate reads the navigation arguments and asks the activity-scoped view model's
 * assignmentManager to load the targets. observeViewModel renders results matching lessonId
 * through AssignmentSectionsViewNew and then lets the postponed shared-element transition start.
 * Taps come back through the view's Listener callbacks, which choose between offline dialogs, the
 * payment screen and a question activity. On resume, flags on the view model decide whether to
 * reload the targets or leave the screen.
 */
package tr.com.privolix.arabee.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.transition.MaterialContainerTransform
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
import tr.com.privolix.arabee.ui.home.view.AssignmentSectionsViewNew
import tr.com.privolix.arabee.ui.home.view.AssignmentSectionsViewNewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.question.QuestionChatActivity
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.launchInResume
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class AssignmentSectionsFragmentNew: Hilt_AssignmentSectionsFragmentNew(), AssignmentSectionsViewNew.Listener {

    /**
     * These argument keys must equal the Bundle keys written by
     * AssignmentLessonsFragmentNewDirections.
     */
    companion object {
        private const val ASSIGN_ID = "assignId"
        private const val IS_DOWNLOADED = "isDownloaded"
        private const val LESSON_ID = "selectedLessonId"
        private const val ASSIGN_TITLE = "assignTitle"
        private const val ASSIGN_EXPIRY_DATE = "assignExpiryDate"
    }

    private lateinit var mView: AssignmentSectionsViewNew
    /**
     * The view model is shared with the host activity, so target data and update flags set by
     * other screens reach this fragment.
     */
    private val mViewModel: HomeViewModelNew by activityViewModels()
    private var assignId = 0L
    private var lessonId = 0L
    private var isDownloaded = false
    private var assignTitle = ""
    private var assignExpiryDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container transform is drawn in fragment_container with a transparent scrim and
        // white container colors. It is held back by postponeEnterTransition in onViewCreated.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.fragment_container
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        }
        // Missing arguments leave the defaults of 0, false and empty strings, so the load below
        // would then run with id 0.
        arguments?.let {
            assignId = it.getLong(ASSIGN_ID)
            assignTitle = it.getString(ASSIGN_TITLE, "")
            assignExpiryDate = it.getString(ASSIGN_EXPIRY_DATE, "")
            lessonId = it.getLong(LESSON_ID)
            isDownloaded = it.getBoolean(IS_DOWNLOADED)
        }
        // The load starts before the view exists, and its result arrives through
        // assignmentTargets, which observeViewModel observes.
        mViewModel.assignmentManager.getAssignTargets(assignId, lessonId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built with lessonId, the title and the expiry date, so these must already
        // have been read in onCreate.
        mView = AssignmentSectionsViewNewImpl(inflater, container, lessonId, assignTitle, assignExpiryDate)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition is held until the first matching sections are set, so the animation
        // does not run against an empty list.
        postponeEnterTransition()
        sendFirebaseScreenNames("assignmentSectionScreen")
        observeViewModel()
    }

    private fun observeViewModel() {
        mViewModel.assignmentManager.assignmentTargets.observe(viewLifecycleOwner) {
            // Null results and results for another lesson are ignored, because the manager is
            // shared at activity scope. The callback lets setSections signal when the transition
            // may start.
            if (it != null && it.id == lessonId) mView.setSections(it) { startPostponedEnterTransition() }
        }

        launchInResume(this) {
            // The flag is cleared before anything else, so each update is handled once. If a
            // lesson was completed, that flag is cleared too and the screen navigates up;
            // otherwise the targets are fetched again.
            if (mViewModel.assignmentHelper.isTargetsUpdated) {
                mViewModel.assignmentHelper.isTargetsUpdated = false
                if (mViewModel.syllabusHelper.lessonCompleted) {
                    mViewModel.syllabusHelper.lessonCompleted = false
                    onBackClicked()
                } else mViewModel.assignmentManager.getAssignTargets(assignId, lessonId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is told to tear down together with the fragment view. mView stays assigned
        // until the next onCreateView replaces it.
        mView.destroyView()
    }

    override fun onBackClicked() {
        safeNavigateUp()
    }

    override fun onSectionClicked(targetRes: TargetRes, position: Int) {
        // The handler runs only when clickDelayed() returns non-null. Offline, a user with
        // offlineUser set starts the target if this lesson is downloaded and gets the lesson
        // dialog if it is not, while any other user gets the offline mode dialog. Online, a Locked
        // target opens the payment screen and any other target starts.
        clickDelayed()?.let {
            if (inOfflineMode) {
                if (offlineUser) {
                    if (isDownloaded) startTarget(targetRes)
                    else showLessonOfflineDialog()
                } else showOfflineModeDialog()
            } else if (targetRes.unlocked == UnlockedStatus.Locked) safeNavigate(HomeNavNewDirections.actionToPaymentFragmentNew())
            else startTarget(targetRes)
        }
    }

    private fun startTarget(targetRes: TargetRes) {
        // Chatbot dialogue targets open QuestionChatActivity, which also receives the title, and
        // every other type opens QuestionsActivity. Both receive whether the target is Finished,
        // the assignment id and the offline state.
        if (targetRes.isBot == TargetType.ChatBotDialogue) {
            runBaseActivity {
                goToActivityWithIntentWithoutFinish(
                    this, QuestionChatActivity.getQuestionsAssignmentIntent(
                        this,
                        targetRes.id,
                        targetRes.title,
                        targetRes.status == ProgressStatus.Finished,
                        this@AssignmentSectionsFragmentNew.assignId,
                        this@AssignmentSectionsFragmentNew.inOfflineMode
                    )
                )
            }
        } else {
            runBaseActivity {
                goToActivityWithIntentWithoutFinish(
                    this, QuestionsActivity.getQuestionsAssignmentIntent(
                        this,
                        targetRes.id,
                        targetRes.status == ProgressStatus.Finished,
                        this@AssignmentSectionsFragmentNew.assignId,
                        this@AssignmentSectionsFragmentNew.inOfflineMode
                    )
                )
            }
        }
    }

    private fun showOfflineModeDialog() {
        safeNavigate(HomeNavNewDirections.actionToOfflineModeDialog())
    }

    private fun showLessonOfflineDialog() {
        safeNavigate(HomeNavNewDirections.actionToOfflineLessonDialog())
    }

    /**
     * Both properties read the view model on each access, so a change in offline state is seen on
     * the next tap.
     */
    private val inOfflineMode: Boolean
        get() = mViewModel.isInOfflineMode()

    private val offlineUser: Boolean
        get() = mViewModel.offlineUser
}
