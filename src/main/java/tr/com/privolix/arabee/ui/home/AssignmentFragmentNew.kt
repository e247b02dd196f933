/*
 * Shows the assignment list for the state held in the activity-scoped HomeViewModelNew and routes
 * its clicks: a quiz opens QuestionsActivity, homework navigates to a lessons screen, and the
 * filter button opens a dialog. onCreateView builds AssignmentViewImpl and registers this fragment
 * as its listener, and onViewCreated then starts observing the assignment manager's LiveData, so
 * mView exists before any emission reaches it. Pull-to-refresh sets isRefreshing and asks the view
 * model to reload, and the next non-null list clears the spinner. In-app message actions are sent
 * to handlers, most of which show an offline-mode dialog when offline mode is on.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.AssignmentType
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.oneSignal.InAppAction
import tr.com.privolix.arabee.ui.home.view.AssignmentView
import tr.com.privolix.arabee.ui.home.view.AssignmentViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.launchInResume
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.runOnHomeAct
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class AssignmentFragmentNew : Hilt_AssignmentFragmentNew(),
    AssignmentView.Listener,
    InAppActionsHandlers {

    private lateinit var mView: AssignmentView
    /**
     * Scoped to the activity, so assignmentState and the assignmentHelper flag are shared with
     * other fragments of that activity and survive navigation away from this screen.
     */
    private val mViewModel: HomeViewModelNew by activityViewModels()
    override val inAppScreenTrigger = "assignments"

    /**
     * True from a pull-to-refresh request until the next assignments list arrives or offline mode
     * cuts the refresh short; setRefreshedList resets it.
     */
    private var isRefreshing = false

    /**
     * A getter rather than a stored value, so each check reads the view model's current offline
     * state.
     */
    private val inOfflineMode get() = mViewModel.isInOfflineMode()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignFadeTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view gets the current assignmentState at creation, and each later list update passes
        // the state again.
        mView = AssignmentViewImpl(
            inflater, container,
            mViewModel.assignmentState
        ).apply {
            registerListener(this@AssignmentFragmentNew)
        }

        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendFirebaseScreenNames("assignmentScreen")
        observeViewModel()
    }

    private fun observeViewModel() {

        // The filter button is shown only when at least one assignment type exists; an empty list
        // hides it.
        mViewModel.assignmentManager.assignmentTypes.observe(
            viewLifecycleOwner,
            { list -> mView.showFilterButton(list.isNotEmpty()) })

        // Null emissions are ignored, so a pending refresh stays active until a real list arrives.
        mViewModel.assignmentManager.assignmentsData.observe(
            viewLifecycleOwner,
            { list ->
                list?.let {
                    // The spinner is stopped before the new list is rendered.
                    if (isRefreshing) setRefreshedList()
                    mView.updateAssignmentsList(it, mViewModel.assignmentState)
                }
            })

        // Only error results are acted on here; successful data reaches the screen through
        // assignmentsData.
        mViewModel.assignmentManager.assignmentsApiData.observe(
            viewLifecycleOwner,
            { res ->
                if (res is BaseRes.Error) {
                    handleGeneralError(res.toUiError()) {}
                }
            })


        launchInResume(this) {
            // The flag is cleared before updateAssignType runs, so one flagged change triggers one
            // reload however often this block runs.
            if (mViewModel.assignmentHelper.isAssignmentsUpdated) {
                mViewModel.assignmentHelper.isAssignmentsUpdated = false
                mViewModel.updateAssignType(mViewModel.assignmentState)
            }

            // Registers this fragment's in-app click handler whenever the block runs.
            handleOneSignalInApp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mView is a field that outlives the view hierarchy, so it is torn down together with it.
        mView.destroyView()
    }


    /*
     * Click Handlers
     */
    override fun onBackClicked() {
        safeNavigateUp()
    }

    override fun onAssignmentClicked(
        assignId: Long,
        assignTitle: String,
        expiryDate: String,
        assignmentType: AssignmentType
    ) {
        // clickDelayed yielding null rejects the click, and the elvis returns before any
        // navigation.
        clickDelayed() ?: return

        when (assignmentType) {
            AssignmentType.Quiz -> runBaseActivity {
                goToActivityWithIntentWithoutFinish(
                    this, QuestionsActivity.getQuestionsAssignmentQuizIntent(
                        this,
                        assignId
                    )
                )
            }

            AssignmentType.Homework -> {
                safeNavigate(
                    AssignmentFragmentNewDirections
                        .actionAssignmentFragmentToAssignmentLessonsFragmentNew(
                            assignId,
                            assignTitle,
                            expiryDate,
                            mViewModel.assignmentState == AssignmentState.TODO
                        )
                )
            }
        }
    }

    /**
     * The assignments in-app action does nothing because this fragment already shows the
     * assignments.
     */
    override fun assignmentsScreen() = Unit

    override fun onAssignmentFilterClicked() {
        clickDelayed() ?: return
        safeNavigate(
            AssignmentFragmentNewDirections
                .actionAssignmentFragmentToAssignmentFilterDialog()
        )
    }

    override fun onListRefresh() {
        // In offline mode no request is made and the spinner is stopped at once.
        if (!inOfflineMode) {
            isRefreshing = true
            fetchAssignment()
        } else {
            setRefreshedList()
        }
    }

    private fun fetchAssignment() {
        // Does nothing unless a refresh was requested, so calling it at other times has no effect.
        if (isRefreshing)
            mViewModel.refreshAssignments(mViewModel.assignmentState, true)
    }

    private fun setRefreshedList() {
        isRefreshing = false
        mView.setRefreshing(false)
    }

    /*
     * InAppActionsHandlers Implementation
     */
    override fun handleOneSignalInApp() {
        // ActionRateLater reuses rateApp, and None is ignored.
        analyticsUtils.oneSignal.setInAppClickHandler(this) { action ->
            when (action) {
                is InAppAction.ActionRateApp -> {
                    rateApp()
                }
                is InAppAction.ActionSignUp -> guestSignUp()
                is InAppAction.ActionAcademicLogin -> academicLogin()
                is InAppAction.ActionCourses -> coursesScreen()
                is InAppAction.ActionOpenPriceScreen -> paymentScreen()
                is InAppAction.ActionReviews -> reviewScreen()
                is InAppAction.ActionAssignments -> assignmentsScreen()
                is InAppAction.ActionRateLater -> rateApp()
                is InAppAction.None -> Unit
            }
        }
    }

    override fun rateApp() {
        if (!inOfflineMode)
            analyticsUtils.oneSignal.rateCountTag()
        else
            showOfflineModeDialog()
    }

    override fun guestSignUp() {
        if (!inOfflineMode)
            runBaseActivity { goToActivityWithIntentWithoutFinish(this, MainActivity.getGuestSignUpIntent(this)) }
        else
            showOfflineModeDialog()
    }

    override fun academicLogin() {
        if (!inOfflineMode) {
            val academicLoginUrl = mViewModel.academicLoginUrl
            // With an empty URL nothing happens, and no dialog is shown.
            if (academicLoginUrl.isNotEmpty()) runBaseActivity { openLink(this, academicLoginUrl, sentryUser) }
        } else
            showOfflineModeDialog()
    }

    override fun paymentScreen() {
        // Premium users get no response at all, whether offline or not.
        if (!mViewModel.premiumUser) {
            if (!inOfflineMode)
                safeNavigate(HomeNavNewDirections.actionToPaymentFragmentNew())
            else
                showOfflineModeDialog()
        }
    }

    override fun coursesScreen() {
        if (inOfflineMode) {
            showOfflineModeDialog()
        } else
            safeNavigate(HomeNavNewDirections.actionToCoursesFragment())
    }

    override fun reviewScreen() {
        // Reviews open by switching the home activity's fragment to reviews_nav instead of
        // navigating from here, and no offline check is made.
        runOnHomeAct { setFragment(R.id.reviews_nav) }
    }

    private fun showOfflineModeDialog() {
        safeNavigate(HomeNavNewDirections.actionToOfflineModeDialog())
    }
}
