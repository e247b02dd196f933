/*
 * Builds the settings screen from an inflated binding and turns row clicks, switch toggles and
 * dialog buttons into calls on every registered SettingsView.Listener. The constructor flags set
 * the first layout once, in init: admin shows the test and dev controls, guest hides account
 * details, change-password and log-out, and premium swaps the redeem and restore rows for
 * manage-subscriptions. After that, the controller adjusts rows through the setters and opens
 * bottom-sheet dialogs kept in customDialogInstance. After destroyView, methods that read binding
 * throw, while those using _binding?. do nothing.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentSettingsNewBinding
import tr.com.privolix.arabee.datamodule.domain.user.SignInType
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class SettingsViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    soundEffect: Boolean,
    autoPlay: Boolean,
    private val isGuest: Boolean,
    private val isAdmin: Boolean,
    isPremium: Boolean,
    isLocaleUrdu: Boolean
) : BaseObservableViewMvc<SettingsView.Listener>(), SettingsView, View.OnClickListener {

    /**
     * Declared above the init block, so its null initializer runs first and the inflation in init
     * is not overwritten afterwards.
     */
    private var _binding: FragmentSettingsNewBinding? = null
    /**
     * Throws a NullPointerException once destroyView has cleared _binding, so every method that
     * uses it must run while the view is alive.
     */
    private val binding get() = _binding!!
    /**
     * Holds the dialog created most recently; the button lambdas read this field when tapped, so
     * they dismiss whichever dialog was stored last.
     */
    private var customDialogInstance: CustomBottomSheetDialog? = null

    override fun setPersonalDetails(userProfile: UserProfile) {
        // For example, a non-guest whose sign-in type is Google has the row hidden, while a
        // non-guest with any sign-in type other than Facebook or Google gets the row and its
        // divider shown again.
        binding.incAccount.apply {
            //Show change password item only if account is not tied to facebook, google, or guest.
            if (userProfile.signInType == SignInType.Facebook
                || userProfile.signInType == SignInType.Google || isGuest
            )
                hideChangePassword()
            else {
                llChangePwd.visibility = View.VISIBLE
                vChangePwdDivider.visibility = View.VISIBLE
            }
        }
    }

    override fun setInterfaceLang(lang: String) {
        binding.incAccount.tvLang.text = lang
    }

    override fun showResetMsg(childFragmentManager: FragmentManager) {
        // The OK button dismisses the sheet before telling listeners that the reset was confirmed,
        // while Cancel only dismisses it.
        customDialogInstance = CustomBottomSheetDialog.customBottomSheetInstance(
            rootContext.getString(R.string.are_you_sure),
            rootContext.getString(R.string.reset_progress_desc),
            null,
            rootContext.getString(R.string.ok),
            {
                customDialogInstance?.dismiss()
                for (mListener in listeners) mListener!!.onResetConfirmed()
            },
            rootContext.getString(R.string.cancel),
            {
                customDialogInstance?.dismiss()
            }, preferredConfirm = false
        )
        customDialogInstance?.show(childFragmentManager, "reset_progress")
    }

    override fun failedRestorePurchase(childFragmentManager: FragmentManager) {
        // Single-button sheet for the case with nothing to restore, and its OK button only
        // dismisses it without notifying anyone.
        customDialogInstance = CustomBottomSheetDialog.customBottomSheetInstanceSingleBtn(
            rootContext.getString(R.string.restore_purchase),
            rootContext.getString(R.string.there_is_nothing_to_restore),
            null,
            rootContext.getString(R.string.ok),
            {
                customDialogInstance?.dismiss()
            },
            preferredConfirm = true,
            singleBtn = true
        )
        customDialogInstance?.show(childFragmentManager, "failed_restore_purchase")
    }

    override fun showPurchaseRestoreMsg(childFragmentManager: FragmentManager) {
        // Unlike the failed-restore sheet, OK here also reports onPurchaseRestoredSuccess to every
        // listener after dismissing.
        customDialogInstance = CustomBottomSheetDialog.customBottomSheetInstanceSingleBtn(
            rootContext.getString(R.string.restore_purchase),
            rootContext.getString(R.string.your_subscription_has_been_restored),
            null,
            rootContext.getString(R.string.ok),
            {
                customDialogInstance?.dismiss()
                for (mListener in listeners) mListener!!.onPurchaseRestoredSuccess()
            },
            preferredConfirm = true,
            singleBtn = true
        )
        customDialogInstance?.show(childFragmentManager, "handle_restore_purchase")
    }

    /**
     * Only the reset-all row loses its click listener, so tapping it does nothing, and SRC_IN
     * recolours its icon to darkPurple while keeping its shape; llCleanLessonData keeps its
     * listener.
     */
    override fun disableResetProgressAndCleanData() {
         _binding?.apply {
            incSupport.llResetAll.setOnClickListener(null)
            incSupport.ivResetAll.setColorFilter(
                ContextCompat.getColor(rootContext ,R.color.darkPurple),
                PorterDuff.Mode.SRC_IN
            )
         }
    }

    /**
     * Hides the row together with its divider so no stray separator is left behind.
     */
    override fun hideResetProgress() {
        _binding?.apply {
            incSupport.llResetAll.visibility = View.GONE
            incSupport.vResetAllDivider.visibility = View.GONE
        }
    }

    override fun hideDeleteAccount() {
        // Safe-call chain, so this does nothing after destroyView.
        _binding
            ?.llDeleteAccount
            ?.visibility = View.GONE
    }

    /**
     * Uses binding, so it must be called before destroyView; init and setPersonalDetails both
     * depend on it.
     */
    override fun hideChangePassword() {
        binding.incAccount.vChangePwdDivider.visibility = View.GONE
        binding.incAccount.llChangePwd.visibility = View.GONE
    }

    override fun setSelfAssessmentVisibility(visible: Boolean) {
        // Admins always see the section: with visible false and isAdmin true, the root and the row
        // are both shown.
        _binding?.incJourney?.let {
            if (visible || isAdmin) {
                it.root.visibility = View.VISIBLE
                it.llSelfAssessment.visibility = View.VISIBLE
            } else {
                it.root.visibility = View.GONE
                it.llSelfAssessment.visibility = View.GONE
            }
        }
    }

    /**
     * Each known id fans out to one callback on all listeners; a null view or any other id falls
     * through and nothing happens.
     */
    override fun onClick(view: View?) {
        when (view?.id ) {
            R.id.llChangePwd -> for (mListener in listeners) mListener!!.onChangePwdClicked()
            R.id.llChangeLang -> for (mListener in listeners) mListener!!.onChangeLangClicked()
            R.id.llMyClassrooms -> for (mListener in listeners) mListener!!.onMyClassroomsClicked()
            R.id.llNotifications -> for (mListener in listeners) mListener!!.onNotificationsClicked()
            R.id.llSelfAssessment -> for (mListener in listeners) mListener!!.onSelfAssessmentClicked()
            R.id.llShare -> for (mListener in listeners) mListener!!.onShareCLicked()
            R.id.llRateApp -> for (mListener in listeners) mListener!!.onRateAppClicked()
            R.id.ivConnectFB -> for (mListener in listeners) mListener!!.onConnectFBClicked()
            R.id.ivConnectIG -> for (mListener in listeners) mListener!!.onConnectIGClicked()
            R.id.llMoreByUs -> for (mListener in listeners) mListener!!.onMoreByUsClicked()
            R.id.llAboutUs -> for (mListener in listeners) mListener!!.onAboutUsClicked()
            R.id.llPearson -> for (mListener in listeners) mListener!!.onPearsonAssuredClicked()
            R.id.llForBusiness -> for (mListener in listeners) mListener!!.onAboutBusinessClicked()
            R.id.llRedeemCoupon -> for (mListener in listeners) mListener!!.onRedeemCodeClicked()
            R.id.llRestorePurchase -> for (mListener in listeners) mListener!!.onRestorePurchaseClicked()
            R.id.llManageSubs -> for (mListener in listeners) mListener!!.onManageSubsClicked()
            R.id.llHelp -> for (mListener in listeners) mListener!!.onHelpClicked()
            R.id.llTerms -> for (mListener in listeners) mListener!!.onTermsClicked()
            R.id.llPrivacy -> for (mListener in listeners) mListener!!.onPrivacyClicked()
            R.id.llResetAll -> for (mListener in listeners) mListener!!.onResetAllProgressClicked()
            R.id.llCleanLessonData -> for (mListener in listeners) mListener!!.onCleanLessonDataClicked()
            R.id.llLogOut -> for (mListener in listeners) mListener!!.onLogOutClicked()
            R.id.llDeleteAccount -> for (mListener in listeners) mListener!!.onDeleteAccountClicked()
            R.id.btnDevMode -> for (mListener in listeners) mListener!!.onDevModeClicked()
            R.id.btnTestMode -> for (mListener in listeners) mListener!!.onTestModeClicked()
        }
    }


    override fun destroyView() {
        _binding = null
    }

    init {
        // attachToParent is false, so the root is not added to parent here and is published only
        // through rootView.
        _binding = FragmentSettingsNewBinding.inflate(inflater, parent, false)
        // Set right after inflation, before any later line in init reads rootContext.
        rootView = binding.root
        binding.root.setOnClickListener {
            //consumes clicks so they don't reach the views underneath
        }

        //Handle Collapse Inner View top bar events
        binding.collapseInnerTopBar.setOnIconClickListener {
            for (mListener in listeners) mListener!!.onBackClicked()
        }

        //Account settings
        binding.incAccount.apply {
            //Check if admin? then enable test mode and dev mode controls.
            if (isAdmin) {
                // The test and dev buttons get a click listener only for admins; for other users
                // the row is hidden and the buttons stay unwired.
                llTestMode.visibility = View.VISIBLE
                btnTestMode.setOnClickListener(this@SettingsViewImpl)
                btnDevMode.setOnClickListener(this@SettingsViewImpl)
            } else llTestMode.visibility = View.GONE
            // Guests lose account details, change-password and log-out, and setPersonalDetails
            // also checks isGuest, so a later profile update cannot show change-password again.
            if (isGuest) {
                vAccountDetails.visibility = View.GONE
                hideChangePassword()
                binding.llLogOut.visibility = View.GONE
            } else {
                vAccountDetails.visibility = View.VISIBLE
                llChangePwd.visibility = View.VISIBLE
                vChangePwdDivider.visibility = View.VISIBLE
                binding.llLogOut.visibility = View.VISIBLE
            }
            //Initialize sound effects switch
            swSoundEffects.isChecked = soundEffect
            // The stored value is set before the listener is attached, so initialising the switch
            // does not report a change back to listeners.
            swSoundEffects.setOnCheckedChangeListener { _, isChecked ->
                for (mListener in listeners) mListener!!.onSoundEffectsChanged(isChecked)
            }
            //Initialize autoplay sound switch
            swAutoplaySound.isChecked = autoPlay
            swAutoplaySound.setOnCheckedChangeListener { _, isChecked ->
                for (mListener in listeners) mListener!!.onAutoplaySoundChanged(isChecked)
            }
            llChangePwd.setOnClickListener(this@SettingsViewImpl)
            llChangeLang.setOnClickListener(this@SettingsViewImpl)

            llMyClassrooms.setOnClickListener(this@SettingsViewImpl)
            llNotifications.setOnClickListener(this@SettingsViewImpl)
            // The direction comes from a boolean resource, so it follows the resource
            // configuration; the same choice is made for both switches.
            swAutoplaySound.layoutDirection =
                if (rootContext.resources.getBoolean(R.bool.is_right_to_left)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            swSoundEffects.layoutDirection =
                if (rootContext.resources.getBoolean(R.bool.is_right_to_left)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }

        // The visibility of this row is set later through setSelfAssessmentVisibility; only its
        // click handling is wired here.
        binding.incJourney.llSelfAssessment.setOnClickListener(this)

        //LoveLanvoVex View Bind
        binding.incLoveLanvoVex.apply {
            llShare.setOnClickListener(this@SettingsViewImpl)
            llRateApp.setOnClickListener(this@SettingsViewImpl)
            ivConnectFB.setOnClickListener(this@SettingsViewImpl)
            ivConnectIG.setOnClickListener(this@SettingsViewImpl)
            llMoreByUs.setOnClickListener(this@SettingsViewImpl)
            llAboutUs.setOnClickListener(this@SettingsViewImpl)
            llPearson.setOnClickListener(this@SettingsViewImpl)
            llForBusiness.setOnClickListener(this@SettingsViewImpl)
            // Only the Urdu locale forces right-to-left text here; otherwise the direction set in
            // the layout is kept.
            if (isLocaleUrdu) tvPearson.textDirection = View.TEXT_DIRECTION_RTL
        }

        //Support View Bind
        binding.incSupport.apply{
            llRedeemCoupon.setOnClickListener(this@SettingsViewImpl)
            llRestorePurchase.setOnClickListener(this@SettingsViewImpl)
            llManageSubs.setOnClickListener(this@SettingsViewImpl)
            llHelp.setOnClickListener(this@SettingsViewImpl)
            llTerms.setOnClickListener(this@SettingsViewImpl)
            llPrivacy.setOnClickListener(this@SettingsViewImpl)
            llResetAll.setOnClickListener(this@SettingsViewImpl)
        }
        // Wired outside the apply block, but it routes through the same onClick dispatcher as the
        // other support rows.
        binding.incSupport.llCleanLessonData.setOnClickListener(this@SettingsViewImpl)

        // Premium users see only manage-subscriptions, and other users see only redeem and
        // restore, each row toggled together with its divider.
        if (isPremium) {
            binding.incSupport.apply {
                llRedeemCoupon.visibility = View.GONE
                vRedeemCouponDivider.visibility = View.GONE
                llRestorePurchase.visibility = View.GONE
                vRestorePurchaseDivider.visibility = View.GONE
                llManageSubs.visibility = View.VISIBLE
                vManageSubsDivider.visibility = View.VISIBLE
            }
        } else {
            binding.incSupport.apply {
                llRedeemCoupon.visibility = View.VISIBLE
                vRedeemCouponDivider.visibility = View.VISIBLE
                llRestorePurchase.visibility = View.VISIBLE
                vRestorePurchaseDivider.visibility = View.VISIBLE
                llManageSubs.visibility = View.GONE
                vManageSubsDivider.visibility = View.GONE
            }
        }
        // Log-out and delete-account sit directly in the main binding, not in an included section;
        // they are still wired for guests even though log-out is hidden for them.
        binding.llLogOut.setOnClickListener(this@SettingsViewImpl)
        binding.llDeleteAccount.setOnClickListener(this@SettingsViewImpl)

        //Initialize APP version
        binding.tvAppVersion.text = rootContext.getString(R.string.prompt_version) + " 4.15.0"
    }
}
