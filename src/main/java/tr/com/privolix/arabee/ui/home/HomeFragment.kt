/*
 * Hosts the home screen. It builds the home view from the activity-scoped view model and rebuilds
 * it when that model's data changes. It also sends card taps, stored app links, push notification
 * actions and in-app message clicks to screens or activities. HomeViewImpl is created in
 * onCreateView and reports taps back through the Listener methods. Observers start in
 * onViewCreated; stored app links and in-app handlers are processed through launchInResume, and
 * notification actions in onResume. Many routes check offline mode first and show the offline
 * dialog instead. Promo codes from app links go through RedeemCodeViewModel, and its coupon
 * response decides between the payment screen and a failure event.
 */
package tr.com.privolix.arabee.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.payment.CouponApplyResponse
import tr.com.privolix.arabee.datamodule.domain.payment.CouponType
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.datamodule.domain.user.StreakType
import tr.com.privolix.arabee.model.home.UserConfigState
import tr.com.privolix.arabee.model.home.UserConfigType
import tr.com.privolix.arabee.oneSignal.InAppAction
import tr.com.privolix.arabee.oneSignal.NotificationAction
import tr.com.privolix.arabee.oneSignal.NotificationScreenAction
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.RedeemCodeViewModel
import tr.com.privolix.arabee.ui.home.view.home.HomeView
import tr.com.privolix.arabee.ui.home.view.home.HomeViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.DataSate
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.uinew.screens.main.MainActivityForHome
import tr.com.privolix.arabee.utilities.AppLinkHelper
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInResume
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.runOnHomeAct
import tr.com.privolix.arabee.utilities.functions.runOnUiThread
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeView.Listener, InAppActionsHandlers {

    /**
     * Assigned in onCreateView; the observers that touch it start later, in onViewCreated, so it
     * is set by then.
     */
    private lateinit var mView: HomeView
    /**
     * Activity-scoped, so app link data, goToTarget and syllabus flags are shared with the host
     * activity and its other fragments, while redeemCodeViewModel lives only as long as this
     * fragment.
     */
    private val mViewModel: HomeViewModelNew by activityViewModels()
    private val redeemCodeViewModel: RedeemCodeViewModel by viewModels()
    
    /**
     * Set by the first back press and cleared again by the delayed task in handleBackButton.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Keeps the app-link code after the stored copy is cleared, so the coupon success and failure
     * events can still report it.
     */
    private var appLinkPromoCode = ""
    /**
     * One-shot guard cleared in checkUserStreak, so the streak dialog is considered at most once
     * per fragment instance even if isStudentUser emits again.
     */
    private var checkUserStreak = true
    /**
     * Only the latest in-app click is pending; a new click cancels and replaces this timer.
     */
    private var timer: Timer? = null
    override val inAppScreenTrigger: String = "home"

    /**
     * Re-read on every access, so a change in offline status applies without recreating the
     * fragment.
     */
    private val inOfflineMode get() = mViewModel.isInOfflineMode()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so the callback is removed
        // when the fragment is destroyed.
        handleBackButton()
        assignFadeTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Premium flag and path syllabus are read once here; later changes reach the view only
        // through initSubViews and updateSubViews.
        mView = HomeViewImpl(
            inflater, container,
            mViewModel.premiumUser,
            mViewModel.pathSyllabus
        )
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        launchInResume(this) {
            handleOneSignalInApp()
            handleAppLink()
        }
    }

    private fun observeViewModel() {
        redeemCodeViewModel.observeUserData()
        mViewModel.isStudentUser.observe(viewLifecycleOwner) { isStudent ->
            if (isStudent != null && !isStudent && checkUserStreak) {
                checkUserStreak()
            }
        }
        // Only errors are handled here; the retry lambda re-requests the home data.
        mViewModel.homePageManager.userMeta.observe(viewLifecycleOwner) {
            (it as? BaseRes.Error)?.let { bodyRes ->
                handleGeneralError(bodyRes.toUiError()) {
                    mViewModel.homePageManager.getHomeData_2()
                }
            }
        }
        // A Body with a non-null body checks the student warning; otherwise an Error shows the
        // general error with a profile reload as retry; a Body with a null body does nothing.
        mViewModel.homePageManager.userProfile.observe(viewLifecycleOwner) {
            (it as? BaseRes.Body)?.body?.let {
                shouldWarnStudentUser()
            }?: (it as? BaseRes.Error)?.let { bodyRes ->
                handleGeneralError(bodyRes.toUiError()) {
                    mViewModel.homePageManager.getUserProfileData()
                }
            }
        }

        // Both states pull fresh data from getHomeSubViewsData; READY builds the sub views and
        // UPDATED refreshes them, any other state is ignored.
        mViewModel.homePageManager.dataState.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.state == DataSate.DATA_READY) {
                mView.initSubViews(mViewModel.getHomeSubViewsData())
            } else if (it.state == DataSate.DATA_UPDATED) {
                mView.updateSubViews(mViewModel.getHomeSubViewsData())
            }
        }

        launchInStart(this) {
            // paymentScreen does its own premium and offline checks, so a true offer can still end
            // with no navigation.
            mViewModel.homePageManager.metaOffer.launchCollectLatest(this) {
                if (it) paymentScreen()
            }
            // Emissions answer getLmsUrl, which triggerActionLink calls for the "lms" action; the
            // login URL opens in the browser helper with the Sentry user.
            mViewModel.lmsUrl.launchCollectLatest(this) {
                runBaseActivity {
                    val lmsUrl = (it as? BaseRes.Body)?.body?.loginUrl
                    openLink(this, lmsUrl!!, sentryUser)
                }
            }
            redeemCodeViewModel.userConfigManger.collectConfig(this) {
                // Only a completed premium coupon shows the success message; isInvitation picks
                // the invite dialog over the plain alert.
                if (it.state == UserConfigState.COMPLETED && it.type is UserConfigType.PremiumCoupon) {
                    showSuccessPremiumMsg((it.type).isInvitation)
                }
            }
            // A Body goes to handleCouponVoucherApply; an Error shows the general error and logs
            // the failure event through the lambda.
            redeemCodeViewModel.couponResponse.launchCollectLatest(this) { couponRes ->
                (couponRes as? BaseRes.Body)?.body?.let {
                    handleCouponVoucherApply(it)
                }?: (couponRes as? BaseRes.Error)?.let {
                    handleGeneralError(it.toUiError(), true) {
                        handleCouponVoucherFailure()
                    }
                }
            }
        }
    }

    private fun handleCouponVoucherApply(response: CouponApplyResponse) {
        // Example: added with type Premium does nothing here; added with any other type logs
        // success with source "Deeplink" and opens payment; not added logs failure.
        if (response.added) {
            if (response.couponType != CouponType.Premium) {
                redeemCodeViewModel.firebaseApplyCodeSuccessEvent(appLinkPromoCode, "Deeplink")
                paymentScreen()
            }
        } else {
            handleCouponVoucherFailure()
        }
    }

    private fun handleCouponVoucherFailure() {
        // Without a held app-link code no failure event is logged.
        if (appLinkPromoCode.isNotEmpty()) {
            redeemCodeViewModel.firebaseApplyCodeFailedEvent(appLinkPromoCode, "Deeplink")
        }
    }

    private fun shouldWarnStudentUser() {
        if (mViewModel.shouldWarnStudentUser()) {
            runOnUiThread {
                mView.showStudentWarnMessage(childFragmentManager) {}
            }
        }
    }

    // A second back press within two seconds leaves the screen.
    private fun handleBackButton() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!isEnabled) return@addCallback
            if (doubleBackToExitPressedOnce) {
                // Disabling before re-dispatching is required; otherwise onBackPressed would call
                // this same callback again instead of the default back handling.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                return@addCallback
            }
            doubleBackToExitPressedOnce = true
            Toast.makeText(requireContext(), getString(R.string.click_back_exit), Toast.LENGTH_SHORT)
                .show()

            // After 2000 ms the flag is cleared and the callback re-enabled, so a later press
            // starts a new two-press cycle.
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
                isEnabled = true
            }, 2000)
        }
    }

    private fun checkUserStreak() {
        // Returns before clearing the guard, so while offline the check is retried on the next
        // isStudentUser emission.
        if (inOfflineMode) return
        checkUserStreak = false
        // Example: a streak type other than NotHave with isActive false opens the streak dialog;
        // NotHave or an active streak does not.
        if (mViewModel.getDayStreakChallenge().streakType != StreakType.NotHave
            && !mViewModel.getDayStreakChallenge().isActive
        ) {
            safeNavigate(HomeFragmentDirections.actionHomeFragmentToStreakDialog())
        }
    }

    override fun onResume() {
        super.onResume()
        if (mViewModel.syllabusHelper.notifyDataChanged) {
            // Cleared before refreshing, so one change flag causes one refresh.
            mViewModel.syllabusHelper.notifyDataChanged = false
            mViewModel.refreshHomeData()
        }
        // Reported on every resume, not only the first one.
        sendFirebaseScreenNames("exploreScreen")
        handleOneSignalNotifyAction()
    }

    private fun handleAppLink() {
        val appLinkData = mViewModel.getStoredAppLinkData()
        // The promo code wins over the action: when both are stored only the code is cleared and
        // handled, and the action stays stored for a later call.
        appLinkPromoCode = appLinkData.appLinkPromoCode
        val appLinkAction = appLinkData.appLinkAction
        if (appLinkPromoCode.isNotEmpty()) {
            // Each stored value is cleared before it is acted on, so a later call does not replay
            // it.
            mViewModel.setAppLinkPromoCode("")
            redeemCodeViewModel.getCoupon(appLinkPromoCode, false)
        } else if (appLinkAction.isNotEmpty()) {
            mViewModel.setAppLinkAction("")
            onCardAppLinkClicked(appLinkAction)
        }
    }

    private fun handleOneSignalNotifyAction() {
        val oneSignal = analyticsUtils.oneSignal
        // None returns early; any other action is cleared before it is handled, so it runs once.
        val action = oneSignal.getNotificationAction()
        if (action is NotificationAction.None) return
        oneSignal.clearNotificationAction()
        if (action is NotificationScreenAction) {
            // Screen actions reuse app-link routing; ActionOpenLastTarget resumes learning; other
            // actions are cleared without effect.
            onCardAppLinkClicked(action.screenAction)
        } else if (action is NotificationAction.ActionOpenLastTarget) {
            continueLearning()
        }
    }

    override fun handleOneSignalInApp() {
        val oneSignal = analyticsUtils.oneSignal
        // The handler waits 500 ms before acting; a second click inside that window cancels the
        // first timer, so only the last action runs.
        oneSignal.setInAppClickHandler(this) { action ->
            try {
                timer?.cancel()
                timer = Timer().apply {
                    schedule(object : TimerTask() {
                        override fun run() {
                            timerCancel()
                            // TimerTask.run executes on the timer's own thread, so the action is
                            // posted to the UI thread before it touches views or navigation.
                            runOnUiThread {
                                when(action) {
                                    is InAppAction.ActionRateApp,
                                    is InAppAction.ActionRateLater -> rateApp()
                                    is InAppAction.ActionSignUp -> guestSignUp()
                                    is InAppAction.ActionAcademicLogin -> academicLogin()
                                    is NotificationScreenAction -> onCardAppLinkClicked(action.screenAction)
                                    else -> {}
                                }
                            }
                        }
                    }, 500)
                }
            } catch (e: Exception) { }
        }
    }

    private fun timerCancel() {
        // Purge drops the cancelled tasks and the field is nulled, so later calls do nothing.
        timer?.let {
            it.cancel()
            it.purge()
            timer = null
        }
    }

    override fun onDestroy() {
        // Runs before super so a pending in-app action cannot fire after the fragment is gone.
        timerCancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the view release its resources; mView stays assigned until the next onCreateView
        // replaces it.
        mView.destroyView()
    }

    override fun onItemClicked(node: Node) {
        // A null result from clickDelayed stops the tap.
        if (clickDelayed() == null) return
        analyticsUtils.events.homeScreenAction(node.slug)
        // appLink takes priority over url; a url opens the reading nav for slug "reading" in any
        // case, otherwise the web view with url and title; a node with neither does nothing.
        if (node.appLink.isNotEmpty()) {
            onCardAppLinkClicked(node.appLink, node.apiUrl)
        } else if (node.url.isNotEmpty()) {
            if (inOfflineMode) return showOfflineModeDialog()
            if (node.slug.equals("reading", true)) {
                safeNavigate(HomeNavNewDirections.actionGlobalReadingNav())
            } else {
                safeNavigate(HomeFragmentDirections.actionHomeFragmentToWebViewFragment2(node.url, node.title))
            }
        }
    }

    override fun onCoursesChangeClicked() {
        if (clickDelayed() == null) return
        coursesScreen()
    }
    override fun onContinueLearning(isJustBookmark: Boolean, slug: String) {
        if (clickDelayed() == null) return
        analyticsUtils.events.homeScreenAction(slug)
        continueLearning()
    }
    override fun onGoPremiumClicked(slug: String) {
        clickDelayed() ?: return
        analyticsUtils.events.homeScreenAction(slug)
        // Goes through app-link routing, so paymentScreen's premium and offline checks apply.
        onCardAppLinkClicked("payment")
    }
    override fun onInviteFriendClicked(slug: String) {
        clickDelayed() ?: return
        if (inOfflineMode) return showOfflineModeDialog()
        analyticsUtils.events.homeScreenAction(slug)
        safeNavigate(HomeFragmentDirections.actionHomeFragmentToInviteFriendFragment())
    }

    private fun continueLearning() {
        // Sets goToTarget's first property to true on the shared view model before the host
        // activity switches to the syllabus tab.
        mViewModel.goToTarget = mViewModel.goToTarget.copy(true)
        runOnHomeAct { setFragment(R.id.syllabus_nav) }
    }

    fun onCardAppLinkClicked(appLink: String, apiUrl: String = "") {
        // Empty links and links that AppLinkHelper does not treat as screen actions are ignored;
        // apiUrl is only used by "lms".
        if (appLink.isNotEmpty() && AppLinkHelper.isScreenAction(appLink)) {
            triggerActionLink(appLink, apiUrl)
        }
    }

    private fun triggerActionLink(action: String, apiUrl: String) {
        // Matches ignore case, so "Payment" opens paymentScreen; an unmatched action does nothing,
        // and podcast and review run without an offline check.
        when {
            action.equals("payment", true) -> paymentScreen()
            action.equals("podcast", true) -> startPodcastScreen()
            action.equals("training_a0", true) -> startTraining()
            action.equals("assignments", true) -> assignmentsScreen()
            action.equals("review", true) -> reviewScreen()
            action.equals("courses", true) -> coursesScreen()
            action.equals("self_assessment", true) -> {
                if (inOfflineMode) return showOfflineModeDialog()
                safeNavigate(HomeFragmentDirections.actionHomeFragmentToSelfAssessmentFragmentNew2())
            }
            action.equals("lms", true) -> {
                if (inOfflineMode) return showOfflineModeDialog()
                mViewModel.getLmsUrl(apiUrl)
            }
            action.equals("reading", true) -> {
                if (inOfflineMode) return showOfflineModeDialog()
                safeNavigate(HomeNavNewDirections.actionGlobalReadingNav())
            }
        }
    }

    private fun startPodcastScreen() {
        safeNavigate(HomeNavNewDirections.actionGlobalPodcastNav())
    }

    private fun startTraining() {
        if (inOfflineMode) return showOfflineModeDialog()
        // Without an attached activity the launch is skipped.
        val act = activity ?: return
        goToActivityWithIntentWithoutFinish(act, Intent(act, MainActivityForHome::class.java))
    }

    private fun showSuccessPremiumMsg(isInvitation: Boolean) {
        // An invitation coupon opens the invite code dialog; otherwise a non-cancelable alert
        // appears, and its OK brings HomeActivityNew to the top.
        if (isInvitation) {
            safeNavigate(HomeFragmentDirections.actionHomeFragmentToInviteCodeDialog())
        } else {
            try {
                AlertDialog.Builder(requireActivity())
                    .setMessage(getString(R.string.success_payment_msg))
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        goToActivityBringToTop(requireActivity(), HomeActivityNew::class.java)
                    }
                    .create()
                    .show()
            } catch (e: Exception) {}
        }
    }

    override fun rateApp() {
        if (inOfflineMode) return showOfflineModeDialog()
        analyticsUtils.oneSignal.rateCountTag()
    }
    override fun guestSignUp() {
        if (inOfflineMode) return showOfflineModeDialog()
        runBaseActivity {
            goToActivityWithIntentWithoutFinish(this, MainActivity.getGuestSignUpIntent(this))
        }
    }
    override fun academicLogin() {
        if (inOfflineMode) return showOfflineModeDialog()
        val academicLoginUrl = mViewModel.academicLoginUrl
        // With an empty academic login URL the action does nothing.
        if (academicLoginUrl.isNotEmpty()) {
            runBaseActivity {
                openLink(this, academicLoginUrl, sentryUser)
            }
        }
    }
    override fun paymentScreen() {
        // The premium check comes first, so premium users get no offline dialog either.
        if (mViewModel.premiumUser) return
        if (inOfflineMode) return showOfflineModeDialog()
        safeNavigate(HomeNavNewDirections.actionToPaymentFragmentNew())
    }
    override fun assignmentsScreen() {
        // Only app-link student users can open the assignments tab.
        if (!mViewModel.appLinkStudentUser) return
        runOnHomeAct { setFragment(R.id.assignment_nav) }
    }
    override fun coursesScreen() {
        if (inOfflineMode) return showOfflineModeDialog()
        safeNavigate(HomeNavNewDirections.actionToCoursesFragment())
    }
    override fun reviewScreen() {
        // Switches tabs without an offline check.
        runOnHomeAct { setFragment(R.id.reviews_nav) }
    }
    private fun showOfflineModeDialog() {
        safeNavigate(HomeNavNewDirections.actionToOfflineModeDialog())
    }
}
