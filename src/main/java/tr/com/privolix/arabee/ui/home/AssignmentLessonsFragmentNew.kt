/*
 * Lists the lessons of one assignment. The fragment reads the assignment id, title, expiry date
 * and a download flag from its arguments, then asks the shared view model to load the lessons. It
 * draws them through a separate view object, which reports clicks back through the Listener
 * interface. Lesson lists, download statuses and download errors flow from the view model into
 * that view, while clicks pass offline checks before they navigate or request a download. The list
 * is requested once in onCreate, and again on resume only when the helper's isLessonsUpdated flag
 * is set.
 */
package tr.com.privolix.arabee.ui.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras

import com.google.android.material.transition.MaterialElevationScale

import dagger.hilt.android.AndroidEntryPoint

import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.home.view.AssignmentLessonsViewNew
import tr.com.privolix.arabee.ui.home.view.AssignmentLessonsViewNewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInResume
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

/**
 * Shows the lessons of an assignment.
 */

@AndroidEntryPoint
class AssignmentLessonsFragmentNew : BaseFragment(), AssignmentLessonsViewNew.Listener {

  /**
   * Scoped to the activity, so the flag, download statuses and lesson list outlive this fragment
   * and are shared with other screens.
   */
  private val mViewModel: HomeViewModelNew by activityViewModels()
  private lateinit var mView: AssignmentLessonsViewNew
  /**
   * Set true in onCreate and cleared in onViewCreated. Only a view rebuilt without a fresh
   * onCreate, such as on return from the back stack, postpones its enter transition.
   */
  private var isInitCreate = false

  /**
   * Defaults stay in place when arguments are missing, so an id of 0 still reaches
   * getAssignLessons.
   */
  private var assignId = 0L
  private var assignTitle = ""
  private var assignExpiryDate = ""
  private var showDownloadLesson = true

  private val inOfflineMode get() = mViewModel.isInOfflineMode()
  private val offlineUser get() = mViewModel.offlineUser

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    isInitCreate = true

    assignFadeTransition()

    // Missing keys fall back to 0, "", "" and true.
    arguments?.let {
      assignId = it.getLong(ASSIGN_ID, 0)
      assignTitle = it.getString(ASSIGN_TITLE, "")
      assignExpiryDate = it.getString(ASSIGN_EXPIRY_DATE, "")
      showDownloadLesson = it.getBoolean(SHOW_DOWNLOAD_LESSON, true)
    }

    mViewModel.assignmentManager.getAssignLessons(assignId)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    // Download controls are enabled only when both values are true. For example, offlineUser true
    // and showDownloadLesson false gives false.
    mView = AssignmentLessonsViewNewImpl(inflater, container, assignTitle, assignExpiryDate,
        (offlineUser && showDownloadLesson))
    mView.registerListener(this)
    return mView.rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    if (!isInitCreate) {
      // start shared element transition
      postponeEnterTransition()
      view.doOnPreDraw { startPostponedEnterTransition() }
    }
    isInitCreate = false

    sendFirebaseScreenNames("assignmentLessonScreen")

    observeViewModel()
  }

  private fun observeViewModel() {
    mViewModel.downloadLessonQuestion.observe(viewLifecycleOwner) { res ->
      if (res is BaseRes.Error) {
        // The stored error is emptied before it is handled. A "download_assets_interrupted" key is
        // ignored silently, and any unlisted key goes to the general error handler.
        mViewModel.emptyDownloadLessonQuestions()

        when (res.errorKey) {
          "download_assets_failed_no_space" -> showNoSpaceMessage()
          "download_assets_interrupted" -> {}
          else -> handleGeneralError(res.toUiError(), isCustomHandle = false) { }
        }
      }
    }

    mViewModel.assignmentManager.assignmentLessons.observe(viewLifecycleOwner) {
      // Null or empty lists are skipped, leaving the lessons already shown in place.
      if (it != null && it.isNotEmpty()) {
        mView.setLessons(it)
      }
    }

    launchInResume(this) {
      if (mViewModel.assignmentHelper.isLessonsUpdated) {
        // The flag is reset before the refetch, so each update triggers only one reload of
        // progress.
        mViewModel.assignmentHelper.isLessonsUpdated = false

        /** refetch the lesson list to update its progress */
        mViewModel.assignmentManager.getAssignLessons(assignId)
      }

      mViewModel.downloadStatusList.launchCollectLatest(this) {
          // Empty status lists are skipped, so the view keeps its last download state.
          if (it.isNotEmpty()) {
            mView.updateDownloadList(it)
          }
        }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The view object is torn down with the fragment's view, and onCreateView builds a new one
    // next time.
    mView.destroyView()
  }

  override fun onBackClicked() {
    // A null result from clickDelayed ends the handler without acting.
    clickDelayed() ?: return
    safeNavigateUp()
  }

  override fun onLessonClicked(view: View, isDownloaded: Boolean, selectedLessonId: Long) {
    clickDelayed() ?: return
    // In offline mode a non-offline user gets the offline mode dialog and an offline user can open
    // only downloaded lessons. Online, any lesson opens.
    if (inOfflineMode) {
      if (!offlineUser) {
        showOfflineModeDialog()
        return
      } else if (!isDownloaded) {
        showLessonOfflineDialog()
        return
      }
    }

    // Exit and reenter scale transitions both use the large motion duration. The return pairs with
    // the postponed enter transition in onViewCreated.
    exitTransition = MaterialElevationScale(false).apply {
      duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }
    reenterTransition = MaterialElevationScale(true).apply {
      duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }

    // The clicked item is the shared element, matched by its transitionName.
    val extras = FragmentNavigatorExtras(view to view.transitionName)

    safeNavigate(
      AssignmentLessonsFragmentNewDirections.actionAssignmentLessonsFragmentToAssignmentSectionsFragment(
        assignId, assignTitle, assignExpiryDate, selectedLessonId, isDownloaded
      ),
      extras
    )
  }

  override fun onDownloadClick(lesson: LessonProgressNew) {
    clickDelayed() ?: return
    // In offline mode the dialog is shown for every user type, and no download is started.
    if (inOfflineMode) {
      showOfflineModeDialog()
      return
    }

    mViewModel.onDownloadLesson(lesson)
  }

  override fun onDownloadAnimationEnd(lesson: LessonProgressNew) {
    /** call viewModel func when the download animation is completed */
    mViewModel.onLessonDownloaded(lesson)
  }

  private fun showOfflineModeDialog() {
    safeNavigate(HomeNavNewDirections.actionToOfflineModeDialog())
  }

  private fun showLessonOfflineDialog() {
    safeNavigate(HomeNavNewDirections.actionToOfflineLessonDialog())
  }

  private fun showNoSpaceMessage() {
    // If building or showing the dialog throws, for example when requireActivity fails after
    // detachment, the exception is swallowed and no message appears.
    try {
      val alertDialog = with(AlertDialog.Builder(requireActivity())) {
        setMessage(getString(R.string.no_space_msg))
        setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        create()
      }
      alertDialog.show()
    } catch (e: Exception) {
    }
  }

  companion object {

    /**
     * Argument keys read in onCreate.
     */
    private const val ASSIGN_ID = "assignId"
    private const val ASSIGN_TITLE = "assignTitle"
    private const val ASSIGN_EXPIRY_DATE = "assignExpiryDate"
    private const val SHOW_DOWNLOAD_LESSON = "showDownloadLesson"
  }
}
