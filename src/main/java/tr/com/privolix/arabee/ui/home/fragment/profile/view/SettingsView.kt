/*
 * Defines the contract between the settings screen and its controller. Listener lists the user
 * actions the view reports, and the other methods let the controller fill in profile and language
 * details, hide or disable options, and show restore and reset outcomes. Because the interface
 * also extends View.OnClickListener, each implementation handles clicks itself and forwards them
 * as Listener calls.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import androidx.fragment.app.FragmentManager
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface SettingsView : ObservableViewMvc<SettingsView.Listener>, View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onMoreByUsClicked()
        fun onShareCLicked()
        fun onConnectFBClicked()
        fun onConnectIGClicked()
        fun onPearsonAssuredClicked()
        fun onBackClicked()
        fun onLogOutClicked()
        fun onRestorePurchaseClicked()
        fun onResetAllProgressClicked()
        /**
         * Separate from onResetAllProgressClicked, so the reset request and its confirmation
         * arrive as two distinct callbacks.
         */
        fun onResetConfirmed()
        fun onRateAppClicked()
        fun onTestModeClicked()
        fun onChangePwdClicked()
        /**
         * Toggle callbacks carry the new switch value instead of only reporting a click.
         */
        fun onSoundEffectsChanged(value: Boolean)
        fun onSelfAssessmentClicked()
        fun onAutoplaySoundChanged(value: Boolean)
        fun onNotificationsClicked()
        fun onCleanLessonDataClicked()
        fun onDeleteAccountClicked()
        fun onDevModeClicked()
        fun onTermsClicked()
        fun onHelpClicked()
        fun onAboutUsClicked()
        fun onAboutBusinessClicked()
        fun onPrivacyClicked()
        fun onPurchaseRestoredSuccess()
        fun onManageSubsClicked()
        fun onMyClassroomsClicked()
        fun onChangeLangClicked()
        fun onRedeemCodeClicked()
    }

    fun setSelfAssessmentVisibility(visible: Boolean)
    fun failedRestorePurchase(childFragmentManager: FragmentManager)
    fun showPurchaseRestoreMsg(childFragmentManager: FragmentManager)
    fun setPersonalDetails(userProfile: UserProfile)
    fun setInterfaceLang(lang: String)
    fun disableResetProgressAndCleanData()
    fun hideResetProgress()
    fun hideDeleteAccount()
    fun hideChangePassword()
    fun showResetMsg(childFragmentManager: FragmentManager)
}
