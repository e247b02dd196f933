/*
 * Settings screen that turns the callbacks of a SettingsView into navigation, external links and
 * calls on a SettingsViewModelNew scoped to the settings nav graph. User flags (guest, admin,
 * premium, offline) come from the activity-scoped HomeViewModelNew. onCreateView builds the view
 * from those flags, and onViewCreated sets the language label and starts collectors that push
 * profile, config, reset and restore results back into the view. Most click handlers share one
 * pattern: the action runs only when clickDelayed() returns non-null, and online-only actions send
 * offline users to an offline dialog instead. A school profile hides some options and sets
 * lockChangeLanguage, which the language click reads later.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.model.home.UserConfigState
import tr.com.privolix.arabee.model.home.UserConfigType
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.home.fragment.profile.view.SettingsView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.SettingsViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SettingsViewModelNew
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidget
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.uinew.utils.getGoogleLoginAuth
import tr.com.privolix.arabee.utilities.functions.getAndroidId
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.isCourseHasSelfAssessment
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.openLink
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

@AndroidEntryPoint
class SettingsFragmentNew : Hilt_SettingsFragmentNew(), SettingsView.Listener {

    /**
     * Scoped to the settings_nav graph, so every destination in that graph that asks for this
     * model gets the same instance, and it lives as long as the graph stays on the back stack.
     */
    internal val mViewModel by hiltNavGraphViewModels<SettingsViewModelNew>(R.id.settings_nav)
    /**
     * Activity-scoped, so it holds the same guest, admin, premium and offline state the home
     * screens use.
     */
    private val homeViewModel by activityViewModels<HomeViewModelNew>()
    /**
     * Assigned in onCreateView; reading it before that, for example from onCreate, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mView: SettingsView

    /**
     * The getter runs on every read, so each click checks the current offline state rather than a
     * value captured when the fragment was created.
     */
    private val inOfflineMode: Boolean
        get() = homeViewModel.isInOfflineMode()

    /**
     * Stays false until a profile with a non-empty school name arrives. Only setPersonalDetails
     * writes it, so a later profile without a school keeps whatever value was set before.
     */
    private var lockChangeLanguage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three transitions use the same fade-through duration read from resources.
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        exitTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        reenterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        // Runs once per fragment creation, before the view and the collectors exist.
        mViewModel.initPurchaseHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // guestUser and adminUser are read here as plain values, so the view reflects them as they
        // were when it was built. The last argument tells the view whether the current locale is
        // Urdu.
        mView = SettingsViewImpl(
            inflater, container,
            homeViewModel.soundEffects,
            homeViewModel.soundAutoPlay,
            homeViewModel.guestUser,
            homeViewModel.adminUser,
            homeViewModel.premiumUser,
            languageUtils.isCurrentLocaleUrdu()
        )
        // Makes this fragment the receiver of every view event handled by the overrides below.
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("settingsScreen")
        // Looks up the UiLocale entry whose locale equals the current one and shows its string;
        // when no entry matches, the label falls back to R.string.english.
        mView.setInterfaceLang(
            requireActivity().getString(
                UiLocale.entries.find { it.locale == languageUtils.locale }?.stringId
                    ?: R.string.english
            )
        )
        // Called after mView is set, because every observer writes into it.
        observeViewModel()
    }

    private fun observeViewModel() {
        mViewModel.observeLoader()
        mViewModel.observeUserData()
        // Bound to viewLifecycleOwner, so it stops at onDestroyView. A null value is skipped, and
        // a generalProgress of 0 or less means there is nothing to reset or clean, so both options
        // are disabled.
        mViewModel.allProgress.observe(viewLifecycleOwner) {
            if (it != null && it.generalProgress <= 0)
                mView.disableResetProgressAndCleanData()
        }
        // Every collector below is started inside this one block and shares its scope.
        launchInStart(this) {
            // A null profile is ignored; a non-null one refreshes the details and the school
            // restrictions.
            mViewModel.userProfileState.launchCollectLatest(this) { userProfile ->
                userProfile?.let { setPersonalDetails(it) }
            }
            // Only COMPLETED states act. PaymentRestore shows the restore message, PremiumCoupon
            // picks a dialog from isInvitation, and any other completed type refreshes the home
            // data.
            mViewModel.userConfigManger.collectConfig(this) {
                if (it.state == UserConfigState.COMPLETED)
                    when (val type = it.type) {
                        is UserConfigType.PaymentRestore -> mView.showPurchaseRestoreMsg(childFragmentManager)
                        is UserConfigType.PremiumCoupon -> showSuccessPremiumMsg(type.isInvitation)
                        else -> homeViewModel.refreshHomeData()
                    }
            }
            // Only errors are handled here, and fetchUserProfile is the action handed to
            // handleGeneralError.
            mViewModel.userProfileApi.launchCollectLatest(this) {
                if (it is BaseRes.Error) {
                    handleGeneralError(it.toUiError()) {
                        mViewModel.fetchUserProfile()
                    }
                }
            }
            // A success with a non-null body disables reset and clean, because progress is now
            // empty. An error is shown with a no-op action.
            mViewModel.resetProgress.launchCollectLatest(this) {
                if (it is BaseRes.Body && it.body != null)
                    mView.disableResetProgressAndCleanData()
                if (it is BaseRes.Error)
                    handleGeneralError(it.toUiError()) {}
            }
            // Only restore errors are handled here; they pass true as the extra flag to
            // handleGeneralError.
            mViewModel.purchaseRestored.launchCollectLatest(this) {
                if (it is BaseRes.Error)
                    handleGeneralError(it.toUiError(), true) {}
            }
        }
    }

    /**
     * Self-assessment visibility comes from the course list and the profile's courseId. A
     * non-empty school name hides reset and delete account, and it hides change password only for
     * non-admins whose school sets lockChangePassword.
     */
    internal fun setPersonalDetails(userProfile: UserProfile) {
        mView.setPersonalDetails(userProfile)
        mView.setSelfAssessmentVisibility(
            isCourseHasSelfAssessment(
                mViewModel.getCoursesObject(),
                userProfile.courseId
            )
        )
        if (userProfile.school.name.isNotEmpty()) {
            mView.hideResetProgress()
            mView.hideDeleteAccount()
            if (!homeViewModel.adminUser && userProfile.school.flags.lockChangePassword)
                mView.hideChangePassword()
            lockChangeLanguage = userProfile.school.flags.lockChangeLanguage
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, and mView stays assigned until onCreateView replaces it.
        mView.destroyView()
    }

    override fun onBackClicked() {
        clickDelayed()?.let {
            safeNavigateUp()
        }
    }

    /**
     * return@let leaves only the let block, so an offline user sees the offline dialog and never
     * reaches the navigation. The handlers below that use this guard work the same way.
     */
    override fun onChangePwdClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToChangePasswordDialog())
        }
    }

    override fun onChangeLangClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            // A school that locks language changes gets the student warning dialog instead of the
            // language screen.
            if (lockChangeLanguage)
                safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToStudentWarnDialog3())
            else
                safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToChangeLangFragmentNew())
        }
    }

    /**
     * The sound toggles go straight to the view model, with no click delay or offline check.
     */
    override fun onSoundEffectsChanged(value: Boolean) {
        mViewModel.updateSoundEffects(value)
    }

    override fun onAutoplaySoundChanged(value: Boolean) {
        mViewModel.updateAutoplaySound(value)
    }

    /**
     * Has no offline check, so lesson data can be cleaned without a connection.
     */
    override fun onCleanLessonDataClicked() {
        clickDelayed()?.let {
            safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToCleanLessonDataDialog())
        }
    }


    override fun onMyClassroomsClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToClassroomsFragment())
        }
    }


    override fun onSelfAssessmentClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToSelfAssessmentFragmentNew())
        }
    }


    /**
     * Has no offline check. An empty link does nothing. The share event is logged before
     * startActivity, so it is recorded even if the start fails, and any exception, such as no app
     * handling ACTION_SEND, is swallowed. The text is share_app_msg, one space, then the link.
     */
    override fun onShareCLicked() {
        clickDelayed()?.let {
            val shareLink = mViewModel.getShareLink()
            if (shareLink.isNotEmpty()) {
                try {
                    analyticsUtils.events.shareAppEvent()
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.share_app_msg) + " " + shareLink
                    )
                    shareIntent.type = "text/plain"
                    startActivity(shareIntent)
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun onRateAppClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            // Inside this block the receiver is the activity, which both
            // ReviewManagerFactory.create and launchReviewFlow take. The rate event is logged
            // before any attempt.
            runBaseActivity {
                mViewModel.firebaseRateAppEvent()
                try {
                    val reviewManager = ReviewManagerFactory.create(this)
                    // Falls back to the store page if requesting the review flow fails, if
                    // launching it fails, or if anything above throws.
                    reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                        if (request.isSuccessful) {
                            val reviewInfo = request.result
                            reviewManager.launchReviewFlow(this, reviewInfo)
                                .addOnCompleteListener { }
                                .addOnFailureListener { openAppRateLink() }
                        } else openAppRateLink()
                    }
                } catch (e: Exception) {
                    openAppRateLink()
                }
            }
        }
    }

    /**
     * Tries the market: scheme first; if no app can handle it, ActivityNotFoundException switches
     * to the web store page for the same package name.
     */
    private fun openAppRateLink() {
        val uri = "market://details?id=${requireContext().packageName}".toUri()
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // FLAG_ACTIVITY_NEW_DOCUMENT opens the store in its own task entry in recents rather than
        // inside this app's task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, ("http://play.google.com/store/apps/details?id="
                            + requireContext().packageName).toUri()
                )
            )
        }
    }


    override fun onConnectFBClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            // An empty link makes the click do nothing. The activity, the link and sentryUser are
            // all passed to openLink.
            val fBLink = mViewModel.getFBLink()
            if (fBLink.isNotEmpty()) {
                runBaseActivity {
                    openLink(this, fBLink, sentryUser)
                }
            }
        }
    }


    override fun onConnectIGClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            // Same flow as the Facebook handler: offline goes to the dialog, an empty link does
            // nothing.
            val iGLink = mViewModel.getIGLink()
            if (iGLink.isNotEmpty()) {
                runBaseActivity {
                    openLink(this, iGLink, sentryUser)
                }
            }
        }
    }

    override fun onMoreByUsClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToMoreByUsFragmentNew())
        }
    }

    override fun onRedeemCodeClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            // Guests are sent to the sign-up dialog instead of the redeem dialog.
            if (homeViewModel.guestUser)
                safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToSingUpFreeDialog())
            else
                safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToRedeemCodeDialog())
        }
    }

    override fun onRestorePurchaseClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            // A false return shows the failure dialog at once. Otherwise nothing is shown here,
            // and the collectors in observeViewModel react to restore results.
            if (!mViewModel.restorePurchase())
                mView.failedRestorePurchase(childFragmentManager)
        }
    }

    override fun onResetAllProgressClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            // Shows only a confirmation message; the reset itself starts in onResetConfirmed.
            mView.showResetMsg(childFragmentManager)
        }
    }

    override fun onManageSubsClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            // Navigates in-app when subscription info is available; otherwise it opens the
            // subscriptions link from resources.
            if (mViewModel.getUserSubInfo().isInfoAvailable)
                safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToManageSubsFragment())
            else {
                runBaseActivity {
                    openLink(this, getString(R.string.subscriptionsLink), sentryUser)
                }
            }
        }
    }

    override fun onHelpClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            val helpLink = mViewModel.getHelpLink()
            if (helpLink.isNotEmpty()) {
                // The help event is logged only when the link is non-empty, so clicks that open
                // nothing are not counted.
                analyticsUtils.events.helpStartEvent()
                runBaseActivity {
                    openLink(this, helpLink, sentryUser)
                }
            }
        }
    }

    override fun onAboutUsClicked() {
        clickDelayed()?.let {
            // About-us and the Pearson dialog have no offline check.
            safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToAboutUsDialog())
        }
    }

    override fun onPearsonAssuredClicked() {
        clickDelayed()?.let {
            safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToPearsonDialog())
        }
    }

    override fun onAboutBusinessClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            // Same link flow as terms and privacy below: offline goes to the dialog, and an empty
            // link makes the click do nothing.
            val businessLink = mViewModel.getBusinessLink()
            if (businessLink.isNotEmpty()) {
                runBaseActivity {
                    openLink(this, businessLink, sentryUser)
                }
            }
        }
    }

    override fun onTermsClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            val termsLink = mViewModel.getTermsLink()
            if (termsLink.isNotEmpty()) {
                runBaseActivity {
                    openLink(this, termsLink, sentryUser)
                }
            }
        }
    }

    override fun onPrivacyClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            val privacyLink = mViewModel.getPrivacyLink()
            if (privacyLink.isNotEmpty()) {
                runBaseActivity {
                    openLink(this, privacyLink, sentryUser)
                }
            }
        }
    }

    override fun onLogOutClicked() {
        clickDelayed()?.let {
            // Logout has no offline check. The Android id is passed with the logout submit before
            // local sign-out starts.
            val androidId = getAndroidId(requireActivity())
            mViewModel.submitLogOut(androidId)
            runBaseActivity {
                // Runs in the fragment's lifecycleScope, so the coroutine is cancelled if the
                // fragment is destroyed before it finishes. The steps run in order: unAuthUseCase,
                // widget refresh, Google sign-out, then a restart of MainActivity that clears the
                // stack, with TO_START set to true.
                this@SettingsFragmentNew.lifecycleScope.launch {
                    unAuthUseCase()
                    StreakWidget().updateStreakWidget(this@runBaseActivity)
                    val bundle = Bundle()
                    bundle.putBoolean("TO_START", true)
                    getGoogleLoginAuth(this@runBaseActivity).signOut()
                    goToActivityWithClearStack(
                        this@runBaseActivity, MainActivity::class.java, bundle
                    )
                }
            }
        }
    }

    override fun onDeleteAccountClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToDeleteAccountDialog())
        }
    }

    override fun onResetConfirmed() {
        // Called once the reset message is confirmed; the result comes back through the
        // resetProgress collector.
        clickDelayed()?.let { mViewModel.submitResetProgress() }
    }

    override fun onPurchaseRestoredSuccess() {
        clickDelayed()?.let {
            runBaseActivity {
                // Brings the existing HomeActivityNew to the front instead of navigating inside
                // this graph.
                goToActivityBringToTop(this, HomeActivityNew::class.java)
            }
        }
    }

    override fun onDevModeClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            // Dev and test mode open the same DevModeFragment destination and differ only in the
            // string argument.
            safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToDevModeFragment("dev_mode"))
        }
    }

    override fun onTestModeClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToDevModeFragment("test_mode"))
        }
    }

    override fun onNotificationsClicked() {
        clickDelayed()?.let {
            if (inOfflineMode) {
                showOfflineModeDialog()
                return@let
            }
            safeNavigate(SettingsFragmentNewDirections.actionSettingsFragmentNewToNotificationsFragment())
        }
    }

    private fun showSuccessPremiumMsg(isInvitation: Boolean) {
        // Invitation coupons get the invite-code dialog; other coupons get the plain success
        // alert.
        if (isInvitation)
            openInviteCodeDialogDialog()
        else
            openAlertDialog()
    }

    /**
     * The alert cannot be cancelled, so OK is the only way out, and it brings HomeActivityNew to
     * the front. If building or showing the alert throws, the code goes home directly.
     */
    private fun openAlertDialog() {
        try {
            AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.success_payment_msg)).setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->
                    goToActivityBringToTop(requireActivity(), HomeActivityNew::class.java)
                }.create().show()
        } catch (_: Exception) {
            goToActivityBringToTop(requireActivity(), HomeActivityNew::class.java)
        }
    }

    private fun openInviteCodeDialogDialog() {
        // Shown in the child fragment manager under the tag invite_code_dialog, and choosing to
        // redeem the week goes home.
        InviteCodeDialog.newInstance(object : InviteCodeDialog.InviteCodeDialogListener {
            override fun onRedeemYourWeekClick() {
                goToActivityBringToTop(requireActivity(), HomeActivityNew::class.java)
            }
        }).show(childFragmentManager, "invite_code_dialog")
    }

    private fun showOfflineModeDialog() {
        // Uses a global action from the home nav graph, so it works from this destination without
        // a settings-specific route.
        safeNavigate(HomeNavNewDirections.actionToOfflineModeDialog())
    }
}
