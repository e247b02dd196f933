/*
 * Runs the subscription payment screen. It shows packages, starts an in-app purchase, and reacts
 * to the confirm, cancel, restore and billing-connection results. onCreate prepares the view
 * model's logger and purchase helper and routes back presses through onBackPressedHandle.
 * onCreateView builds PaymentViewImpl and registers the fragment as its listener, and
 * onViewCreated wires the observers. Taps arrive through the PaymentView.Listener overrides, which
 * call into PaymentViewModel; results come back through LiveData and the user-config collector,
 * which show dialogs, swap layouts or navigate. The restore tap and the loadingData observer share
 * enableRestoreLoader and isLoaderShown, so the progress dialog appears only for a restore.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.payment.InitPaymentRequest
import tr.com.privolix.arabee.datamodule.domain.payment.InitPaymentResponse
import tr.com.privolix.arabee.model.home.UserConfigState
import tr.com.privolix.arabee.model.home.UserConfigType
import tr.com.privolix.arabee.oneSignal.InAppAction
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog
import tr.com.privolix.arabee.ui.home.view.PaymentView
import tr.com.privolix.arabee.ui.home.view.PaymentViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.payment.PaymentTimer
import tr.com.privolix.arabee.ui.payment.viewmodel.PaymentViewModel
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.ProgressDialogUtils
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntent
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.launchInResume
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.runOnHomeAct
import tr.com.privolix.arabee.utilities.functions.runOnUiThread
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.sendSentryException
import tr.com.privolix.arabee.utilities.functions.showGuestSignUpDialog
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.payment.BillingServiceState
import tr.com.privolix.arabee.utilities.payment.FinalPackage

@AndroidEntryPoint
class PaymentFragmentNew : Hilt_PaymentFragmentNew(), PaymentView.Listener, InAppActionsHandlers {

    /**
     * Reassigned on every onCreateView, so observers and listener callbacks always act on
     * whichever view instance is current.
     */
    private lateinit var mView: PaymentView
    /**
     * Holds the countdown created by startTimer so that onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set to true only after restorePurchase accepts a restore request. While it is false the
     * loadingData observer ignores every emission, so loading from other requests never shows the
     * progress dialog. It is cleared on a restore error, on a failed restore tap and whenever a
     * user-config collection completes.
     */
    private var enableRestoreLoader: Boolean = false
    /**
     * Stops a second progress dialog from being shown when loadingData emits true several times in
     * a row.
     */
    private var isLoaderShown: Boolean = false
    /**
     * Activity-scoped and shared with the hosting activity; the guest, academic-login and
     * student-user checks below read from it.
     */
    private val mainViewModel: HomeViewModelNew by activityViewModels()
    private val mViewModel: PaymentViewModel by viewModels()
    /**
     * Constant screen identifier this fragment exposes through InAppActionsHandlers.
     */
    override val inAppScreenTrigger: String
        get() = "payment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fade-through enter transition whose duration comes from an integer resource, converted
        // to milliseconds as a Long.
        val materialFadeThrough = MaterialFadeThrough()
        materialFadeThrough.duration =
            resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        enterTransition = materialFadeThrough

        // Both helpers receive the activity rather than the fragment. initPurchaseHelper is called
        // again from the retry button of the account-problem dialog to set the purchase helper up
        // anew.
        mViewModel.initLogger(requireActivity())
        mViewModel.initPurchaseHelper(requireActivity())

        // Registered with the fragment as lifecycle owner, so the callback intercepts back only
        // while this fragment is started and is removed when it is destroyed. Every system back
        // press goes through onBackPressedHandle, which may swallow it.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isEnabled) {
                onBackPressedHandle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Tells the view whether the current locale is Arabic.
        mView = PaymentViewImpl(inflater, container, languageUtils.isCurrentLocaleArabic())
        // From here on, taps in the view call the on...Clicked overrides of this fragment.
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after the view exists, because most observers use viewLifecycleOwner.
        observeViewModel()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from calling updateTimer on a view that is being
        // destroyed.
        timer?.cancel()
        mView.destroyView()
    }

    private fun observeViewModel() {
        // Observed with the activity as lifecycle owner rather than viewLifecycleOwner.
        runBaseActivity { val baseActivity = this
            mViewModel.loadingData.observe(baseActivity) {
                when {
                    // Example: a restore tap sets enableRestoreLoader; the first true shows the
                    // dialog and sets isLoaderShown; a repeated true is skipped; a later false
                    // dismisses the dialog and resets the flag. A null emission matches neither
                    // branch.
                    enableRestoreLoader && it == true && !isLoaderShown -> {
                        isLoaderShown = true
                        ProgressDialogUtils.showProgressDialog(baseActivity.supportFragmentManager)
                    }

                    enableRestoreLoader && it == false -> {
                        isLoaderShown = false
                        ProgressDialogUtils.dismissProgressDialog()
                    }
                }
            }
        }

        // Only LOST and DISCONNECTED open the account-problem dialog; every other billing state is
        // ignored.
        mViewModel.billingServiceState.observe(viewLifecycleOwner) {
            when (it) {
                BillingServiceState.LOST,
                BillingServiceState.DISCONNECTED,
                    -> {
                    showAccountProblem()
                }

                else -> {
                    // Not handled
                }
            }
        }

        // A non-null body only clears the stored response. The success layout is shown from the
        // user-config collector further down, not here.
        mViewModel.confirmPayment.observe(viewLifecycleOwner) {
            when (it) {
                is BaseRes.Body -> {
                    if (it.body != null) {
                        mViewModel.emptyConfirmResponse()
                    }
                }

                is BaseRes.Error -> {
                    // The response is cleared before the retry dialog appears. The retry button
                    // resends paymentConfirmBody only if the view model still holds it; otherwise
                    // the button just dismisses.
                    mViewModel.emptyConfirmResponse()
                    showErrorMsg(getString(R.string.try_again)) {
                        mViewModel.paymentConfirmBody?.apply {
                            mViewModel.confirmPayment(this)
                        }
                    }
                }

                else -> {}
            }
        }

        // Both a successful and a failed cancel re-enable the subscribe button. A failure does so
        // only after the user dismisses the error dialog.
        mViewModel.cancelPayment.observe(viewLifecycleOwner) {
            when (it) {
                is BaseRes.Body -> {
                    if (it.body != null) {
                        mViewModel.emptyConfirmResponse()
                        mView.activeSubscribeButton()
                    }
                }

                is BaseRes.Error -> {
                    mViewModel.emptyConfirmResponse()
                    showErrorMsg {
                        mView.activeSubscribeButton()
                    }
                }

                else -> {}
            }
        }

        mViewModel.paymentUserMeta.observe(viewLifecycleOwner) {
            when (it) {
                is BaseRes.Error -> {
                    runBaseActivity { val baseActivity = this
                        // Delegates to the base activity's general error handling; its retry
                        // lambda fetches the payment user meta again.
                        baseActivity.handleGeneralErrorOnBase(it.toUiError()) {
                            mViewModel.getPaymentUserMeta()
                        }
                    }
                }

                else -> {
                    // Not handled
                }
            }
        }

        mViewModel.initPayment.observe(viewLifecycleOwner) {
            when (it) {
                is BaseRes.Body -> {
                    val body: InitPaymentResponse? = it.body
                    // Billing is launched only for a non-null body with a transaction id above
                    // zero, and the response is then cleared. Example: a transactionId of 0 does
                    // nothing and leaves the response stored.
                    if (body != null && body.transactionId > 0) {
                        runBaseActivity { val baseActivity = this
                            mViewModel.launchBillingFlow(baseActivity)
                        }
                        mViewModel.emptyInitPayment()
                    }
                }

                is BaseRes.Error -> {
                    runBaseActivity { val baseActivity = this
                        // The retry lambda is empty, so this error offers no retry action.
                        baseActivity.handleGeneralErrorOnBase(it.toUiError()) {

                        }
                    }
                }

                else -> {}
            }
        }

        mViewModel.initPackages.observe(viewLifecycleOwner) {
            when (it) {
                is BaseRes.Error -> {
                    runBaseActivity { val baseActivity = this
                        // The retry action requests the payment packages again.
                        baseActivity.handleGeneralErrorOnBase(it.toUiError()) {
                            mViewModel.getPaymentPackages()
                        }
                    }
                }

                else -> {
                    // Not handled
                }
            }
        }

        mViewModel.packages.observe(viewLifecycleOwner) {
            // A null result or an empty finalPackages list leaves the view unchanged. Otherwise
            // the packages are passed to the view together with the view model's discount flag.
            if (it?.finalPackages?.isNotEmpty() == true) {
                mView.setPackages(it, mViewModel.hasDiscount)
            }
        }

        mViewModel.purchaseRestored.observe(viewLifecycleOwner) {
            when (it) {
                is BaseRes.Body -> {
                    // A body only clears the stored restore result; the success dialog comes from
                    // the user-config collector.
                    if (it.body != null) {
                        mViewModel.emptyRestorePurchase()
                    }
                }

                is BaseRes.Error -> {
                    // A restore error switches the restore loader off before the result is cleared
                    // and the error is handed to the base activity.
                    enableRestoreLoader = false
                    mViewModel.emptyRestorePurchase()
                    runBaseActivity { val baseActivity = this
                        baseActivity.handleGeneralErrorOnBase(it.toUiError()) {

                        }
                    }
                }

                else -> {}
            }
        }

        // Observe data collected by UserViewModel
        mViewModel.observeUserData()

        launchInStart(this) {
            // Collected while the fragment is started, and only COMPLETED states act. Every
            // completed type clears enableRestoreLoader; PaymentRestore opens the restored dialog
            // and PaymentConfirm shows the success layout.
            mViewModel.userConfigManger.collectConfig(this) { collect ->
                if (collect.state == UserConfigState.COMPLETED) {
                    enableRestoreLoader = false
                    when (collect.type) {
                        is UserConfigType.PaymentRestore -> {
                            handleRestorePurchase()
                        }

                        is UserConfigType.PaymentConfirm -> {
                            handleConfirmPayment()
                        }

                        else -> {}
                    }
                }
            }
        }

        launchInResume(this) {
            // Runs on each resume, which registers the in-app click handler again.
            handleOneSignalInApp()
        }
    }

    private fun handleRestorePurchase() {
        // The dialog is declared as null first so the button lambda can refer to the instance
        // created a few lines later. Pressing OK dismisses it and brings the home activity to the
        // front.
        var dialog: CustomBottomSheetDialog? = null
        val title = getString(R.string.restore_purchase)
        val msg = getString(R.string.your_subscription_has_been_restored)
        val btnText = getString(R.string.ok)
        val fn = { _: View ->
            dialog?.dismiss()
            goToHomeActivity()
        }
        dialog = CustomBottomSheetDialog.customBottomSheetInstanceSingleBtn(
            title, msg, null, btnText, fn, true, true, false
        )
        runBaseActivity { val baseActivity = this
            dialog?.show(baseActivity.supportFragmentManager, "handle_restore_purchase")
        }
    }

    /**
     * The button text defaults to the OK string; the title and message are fixed. A Firebase event
     * is sent every time this dialog is shown, and the button dismisses it before running the
     * given action.
     */
    private fun showErrorMsg(btnText: String? = null, function: () -> Unit) {
        var dialog: CustomBottomSheetDialog? = null
        val title = getString(R.string.unexpected_error)
        val msg = getString(R.string.expired_token)
        val buttonText = btnText ?: getString(R.string.ok)
        val fn = { _: View ->
            dialog?.dismiss()
            function()
        }
        dialog = CustomBottomSheetDialog.customBottomSheetInstanceSingleBtn(
            title, msg, null, buttonText, fn, true, true, false
        )
        runBaseActivity { val baseActivity = this
            dialog?.show(baseActivity.supportFragmentManager, "error_confirm_dialog")
        }
        mViewModel.sendFirebaseConfirmMsgShown()
    }

    /**
     * If showing the success layout throws, the exception is reported with the base activity's
     * Sentry user and MainActivity is opened with a cleared back stack.
     */
    private fun handleConfirmPayment() {
        try {
            runOnUiThread {
                mView.showSuccessfulLayout()
            }
        } catch (e: Exception) {
            runBaseActivity { val baseActivity = this
                sendSentryException(
                    baseActivity,
                    "GENERAL_ISSUE",
                    "ShowSuccessfulPaymentDialog",
                    "FAILURE_MSG_ISSUE",
                    e,
                    null,
                    baseActivity.sentryUser,
                )
                goToActivityWithClearStack(baseActivity, MainActivity::class.java)
            }
        }
    }

    private fun showAccountProblem() {
        try {
            // Any open progress dialog is dismissed first, and nothing is shown if the fragment is
            // being removed. Every step is wrapped in try/catch that drops exceptions silently.
            ProgressDialogUtils.dismissProgressDialog()
            if (isRemoving) return
            var dialog: CustomBottomSheetDialog? = null
            val title = getString(R.string.oops)
            val msg = getString(R.string.problem_with_google_play)
            dialog = CustomBottomSheetDialog.customBottomSheetInstance(
                title,
                msg,
                null,
                getString(R.string.try_again),
                {

                    // Try again sets the purchase helper up again on the base activity and then
                    // dismisses the dialog.
                    try {
                        runBaseActivity { val baseActivity = this
                            mViewModel.initPurchaseHelper(baseActivity)
                        }
                        dialog?.dismiss()
                    } catch (_: Exception) {
                    }
                },
                getString(R.string.ok),
                {
                    // OK returns the view to the offer layout and then goes through the normal
                    // back handling.
                    try {
                        dialog?.dismiss()
                        mView.showOfferLayout()
                        onBackPressedHandle()
                    } catch (_: Exception) {
                    }
                },
                true,
                false,
            )
            // isRemoving is checked again because it can change while the dialog is being built.
            if (!isRemoving) {
                runBaseActivity { val baseActivity = this
                    dialog?.show(baseActivity.supportFragmentManager, "account_problem")
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun onBackPressedHandle() {
        // While the view flipper displays child index 2, both the system back button and the close
        // button do nothing.
        if (mView.viewFlipperDisplayedChild == 2) {
            return
        }
        safeNavigateUp()
    }

    override fun onCloseClicked() {
        // Each click handler runs its body only when clickDelayed() returns non-null.
        clickDelayed()?.let {
            onBackPressedHandle()
        }
    }

    override fun onRestorePurchaseClicked() {
        clickDelayed()?.let {
            // If restorePurchase returns false, the nothing-to-restore dialog is shown and the
            // loader stays off. If it returns true, the loader is enabled so the next loadingData
            // true shows progress.
            if (!mViewModel.restorePurchase()) {
                enableRestoreLoader = false
                failedRestorePurchase()
            } else {
                enableRestoreLoader = true
            }
        }
    }

    override fun onTermsClicked() {
        clickDelayed()?.let {
            runBaseActivity { val baseActivity = this
                // The terms URL comes from the base activity's languageUtils and opens with its
                // Sentry user.
                openLink(
                    baseActivity,
                    baseActivity.languageUtils.getTermsLink(),
                    baseActivity.sentryUser,
                )
            }
        }
    }

    override fun onPrivacyClicked() {
        clickDelayed()?.let {
            runBaseActivity { val baseActivity = this
                openLink(
                    baseActivity,
                    baseActivity.languageUtils.getPrivacyLink(),
                    baseActivity.sentryUser,
                )
            }
        }
    }

    override fun sendScreenNameEvent(screenName: String) {
        // Forwards the view's screen name to sendFirebaseScreenNames.
        sendFirebaseScreenNames(screenName)
    }

    override fun onStartLearningClicked() {
        clickDelayed()?.let {
            // Guests get the sign-up dialog: its cancel button goes home, and its OK button opens
            // MainActivity with the guest sign-up intent. Any exception while building the dialog
            // falls back to going home. Non-guest users go home directly.
            if (mainViewModel.guestUser) {
                try {
                    runBaseActivity { val baseActivity = this
                        val guestSignUpDialog =
                            showGuestSignUpDialog(baseActivity, baseActivity.analyticsUtils.events)

                        guestSignUpDialog
                            .findViewById<Button>(R.id.cancel_button)
                            .setOnClickListener {
                                guestSignUpDialog.dismiss()
                                goToHomeActivity()
                            }

                        guestSignUpDialog
                            .findViewById<Button>(R.id.btnOK)
                            .setOnClickListener {
                                guestSignUpDialog.dismiss()
                                goToActivityWithIntent(
                                    baseActivity,
                                    MainActivity.getGuestSignUpIntent(context = baseActivity)
                                )
                            }
                    }
                } catch (e: Exception) {
                    goToHomeActivity()
                }
            } else {
                goToHomeActivity()
            }
        }
    }

    override fun onSubscribeClicked(selectedPackage: FinalPackage) {
        clickDelayed()?.let {
            // Logs the product id and stores the selection on the view model, then requests
            // payment initialization with product id, symbol and total price. The initPayment
            // observer launches billing when the response carries a positive transaction id.
            mViewModel.sendFirebaseOnSubClicked(selectedPackage.packageBody.productId)
            mViewModel.selectedPackage = selectedPackage
            mViewModel.initializePayment(
                InitPaymentRequest(
                    selectedPackage.packageBody.productId,
                    selectedPackage.packageBody.symbol,
                    selectedPackage.packageBody.totalPrice,
                )
            )
        }
    }

    override fun startDiscountTimer() {
        // Treats offerExpireInSecs as an absolute epoch time in seconds and subtracts the current
        // epoch seconds. Example: an expiry of 1,000,600 checked at 1,000,000 gives 600 seconds. A
        // past expiry gives a negative value.
        startTimer(
            mViewModel.paymentOffer.offerExpireInSecs - (Calendar.getInstance().timeInMillis / 1000)
        )
    }

    private fun goToHomeActivity() {
        // Brings HomeActivityNew to the front from the current activity.
        goToActivityBringToTop(requireActivity(), HomeActivityNew::class.java)
    }

    private fun startTimer(offerExpireSeconds: Long) {
        // Converts seconds to milliseconds and ticks every 1000 ms; PaymentTimer passes the
        // remaining time split into seconds, minutes and hours to updateTimer. The reference is
        // stored before start() is called.
        timer = object : PaymentTimer(offerExpireSeconds * 1000, 1000) {
            override fun onTick(seconds: Long, minutes: Long, hours: Long) {
                mView.updateTimer(seconds, minutes, hours)
            }
        }.apply {
            start()
        }
    }


    private fun failedRestorePurchase() {
        // Single-button dialog whose OK button only dismisses it. Unlike the other single-button
        // dialogs here, it passes one boolean argument fewer.
        var dialog: CustomBottomSheetDialog? = null
        val title = getString(R.string.restore_purchase)
        val msg = getString(R.string.there_is_nothing_to_restore)
        val btnText = getString(R.string.ok)
        val fn: (View) -> Unit = { _: View ->
            dialog?.dismiss()
        }
        dialog = CustomBottomSheetDialog.customBottomSheetInstanceSingleBtn(
            title, msg, null, btnText, fn, true, true
        )
        runBaseActivity { val baseActivity = this
            dialog?.show(baseActivity.supportFragmentManager, "failed_restore_purchase")
        }
    }


    override fun handleOneSignalInApp() {
        // ActionRateApp and ActionRateLater both go to rateApp; None is ignored. The price-screen
        // action maps to paymentScreen, which does nothing here.
        analyticsUtils.oneSignal.setInAppClickHandler(this) {
            when (it) {
                is InAppAction.ActionRateApp, is InAppAction.ActionRateLater -> rateApp()
                is InAppAction.ActionSignUp -> guestSignUp()
                is InAppAction.ActionAcademicLogin -> academicLogin()
                is InAppAction.ActionCourses -> coursesScreen()
                is InAppAction.ActionOpenPriceScreen -> paymentScreen()
                is InAppAction.ActionReviews -> reviewScreen()
                is InAppAction.ActionAssignments -> assignmentsScreen()
                is InAppAction.None -> {
                    // Not handled
                }
            }
        }
    }

    override fun rateApp() {
        // Only updates the rate count tag through analyticsUtils.oneSignal.
        analyticsUtils.oneSignal.rateCountTag()
    }

    override fun guestSignUp() {
        runBaseActivity { val baseActivity = this
            // Opens guest sign-up in MainActivity without finishing the current activity.
            goToActivityWithIntentWithoutFinish(
                baseActivity,
                MainActivity.getGuestSignUpIntent(context = baseActivity)
            )
        }
    }

    override fun academicLogin() {
        val academicLoginUrl = mainViewModel.academicLoginUrl
        // An empty academic login URL makes this action do nothing.
        if (academicLoginUrl.isNotEmpty()) {
            runBaseActivity { val baseActivity = this
                openLink(baseActivity, academicLoginUrl, baseActivity.sentryUser)
            }
        }
    }

    override fun assignmentsScreen() {
        // Only users flagged appLinkStudentUser are switched to the assignments fragment in the
        // home activity.
        if (mainViewModel.appLinkStudentUser) {
            runOnHomeAct {
                setFragment(R.id.assignment_nav)
            }
        }
    }

    override fun coursesScreen() {
        // Navigates through the home nav graph's directions to the courses fragment.
        safeNavigate(HomeNavNewDirections.actionToCoursesFragment())
    }

    override fun reviewScreen() {
        // Switches the home activity's fragment to the reviews destination.
        runOnHomeAct {
            setFragment(R.id.reviews_nav)
        }
    }

    /**
     * The price-screen in-app action has no effect on this screen.
     */
    override fun paymentScreen() {
        // Not handled
    }
}
