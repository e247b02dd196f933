/*
 * Shows the course list and lets the user switch their active course. onCreate asks
 * CoursesViewModel for every course once per fragment instance. onCreateView builds
 * CoursesViewImpl and registers this fragment as its click listener. onViewCreated then observes
 * the view model: it fills the list, reports course-change errors, and moves to HomeActivityNew
 * once the user config reaches COMPLETED. On resume it registers a OneSignal in-app click handler
 * that sends each action to one of the InAppActionsHandlers methods below.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.model.home.UserConfigState
import tr.com.privolix.arabee.oneSignal.InAppAction
import tr.com.privolix.arabee.ui.home.view.CoursesView
import tr.com.privolix.arabee.ui.home.view.CoursesViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.CoursesViewModel
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.launchInResume
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.runOnHomeAct
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class CoursesFragment : Hilt_CoursesFragment(), CoursesView.Listener, InAppActionsHandlers {

    private lateinit var mView: CoursesView
    /**
     * Scoped to the host activity, so premium, student and academic-login flags are shared with
     * the other home screens rather than reloaded here.
     */
    private val mainViewModel : HomeViewModelNew by activityViewModels()
    private val mViewModel by viewModels<CoursesViewModel>()

    /**
     * The value this fragment supplies through InAppActionsHandlers as its in-app screen trigger.
     */
    override val inAppScreenTrigger: String = "courses"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        // Called here rather than in onViewCreated so that returning from the back stack, which
        // recreates only the view, does not fetch the list again.
        mViewModel.getAllCourse()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = CoursesViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("coursesScreen")
        observeViewModel()
    }

    private fun observeViewModel(){
        with(mViewModel){
            observeLoader()
            observeUserData()
            allCourse.observe(viewLifecycleOwner) {
                 // A null list is skipped, and the current courseId is passed along with the
                 // courses to setCourses.
                 it?.let { courses ->
                    mView.setCourses(courses, courseId )
                }
            }
            updateUserCourseId.observe(viewLifecycleOwner){
                // Only failures are handled here; a successful course change produces no action in
                // this fragment.
                if (it is BaseRes.Error){
                    handleGeneralError(it.toUiError()) {}
                }
            }

            launchInStart(this@CoursesFragment) {
                // Any emitted state other than COMPLETED is ignored; COMPLETED brings
                // HomeActivityNew to the top.
                userConfigManger.collectConfig(this) { state ->
                    if (state.state == UserConfigState.COMPLETED) {
                        runBaseActivity {
                            goToActivityBringToTop(this, HomeActivityNew::class.java)
                        }
                    }
                }

            }

            launchInResume(this@CoursesFragment) {
                handleOneSignalInApp()
            }
        }
    }

    /**
     * Navigates up only when clickDelayed() returns non-null.
     */
    override fun onBackClicked() { if(clickDelayed() != null) safeNavigateUp()  }

    override fun onCoursesClicked(id: Long) {
        // Tapping the course that is already active just goes back; for example, with courseId 5,
        // tapping 5 triggers no update.
        if (id == mViewModel.courseId){
            onBackClicked()
            return
        }
        // The warning dialog is shown only when all three hold: shouldWarnStudentUser is true for
        // this id, the user is not an admin, and course changes are locked. Failing any one of
        // them lets the change go through.
        if (mViewModel.shouldWarnStudentUser(id)
            && !mViewModel.isAdmin
            && mViewModel.isLockChangeCourse) {
            safeNavigate(CoursesFragmentDirections.actionCoursesFragmentToStudentWarnDialog())
            return
        }
            mViewModel.setNewCourseId(id)
    }

    //region OneSignal

    override fun handleOneSignalInApp() {
        // Rate-app and rate-later actions share the same handler, and None is deliberately
        // ignored.
        analyticsUtils.oneSignal.setInAppClickHandler(this) { action ->
            when (action) {
                is InAppAction.ActionRateApp, is InAppAction.ActionRateLater -> rateApp()
                is InAppAction.ActionSignUp -> guestSignUp()
                is InAppAction.ActionAcademicLogin -> academicLogin()
                is InAppAction.ActionCourses -> coursesScreen()
                is InAppAction.ActionOpenPriceScreen -> paymentScreen()
                is InAppAction.ActionReviews -> reviewScreen()
                is InAppAction.ActionAssignments -> assignmentsScreen()
                is InAppAction.None -> Unit
            }
        }
    }

    override fun rateApp() {
        analyticsUtils.oneSignal.rateCountTag()
    }

    override fun guestSignUp() {
        runBaseActivity {
            goToActivityWithIntentWithoutFinish(this, MainActivity.getGuestSignUpIntent(this))
        }
    }

    override fun academicLogin() {
        val url = mainViewModel.academicLoginUrl
        // An empty academic login URL means there is nothing to open, so the action is silently
        // dropped.
        if (url.isNotEmpty()) {
           runBaseActivity {
               openLink(this, url, sentryUser)
           }
        }
    }
    override fun coursesScreen() {}
    override fun paymentScreen() {
        // Premium users are not sent to the payment screen.
        if (mainViewModel.premiumUser) return
        safeNavigate(HomeNavNewDirections.actionToPaymentFragmentNew())
    }
    override fun assignmentsScreen() {
        // The assignments tab is opened only for users flagged as app-link students; other users
        // get no response.
        if(!mainViewModel.appLinkStudentUser) return
        runOnHomeAct {
            setFragment(R.id.assignment_nav)
        }
    }

    override fun reviewScreen() {
        // Delegates to the home activity, which swaps its content to the reviews navigation graph.
        runOnHomeAct {
            setFragment(R.id.reviews_nav)
        }
    }

    //endregion

}
