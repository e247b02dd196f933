/*
 * Builds the NavDirections objects that a navigation controller uses to leave the settings screen
 * for each destination reachable from it. Destinations without arguments get an
 * ActionOnlyNavDirections holding only the action id. The two destinations that take an argument
 * use private data classes that pack the value into a Bundle when arguments is read. The private
 * constructor leaves the companion factories as the only way to obtain directions.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class SettingsFragmentNewDirections private constructor() {

    /**
     * The mode string travels under the key "open_mode". Because this is a data class, two
     * instances with the same mode compare equal.
     */
    private data class ActionSettingsFragmentNewToDevModeFragment(
        val openMode: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingsFragmentNew_to_devModeFragment
        /**
         * A fresh Bundle is built on each read, so a caller that changes it does not alter this
         * object or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("open_mode", this.openMode)
                return result
            }
    }

    /**
     * The key "isLang" matches StudentWarnDialog.IS_LANG. The default here is true, while the
     * dialog falls back to false only when the key is absent.
     */
    private data class ActionSettingsFragmentNewToStudentWarnDialog3(
        val isLang: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingsFragmentNew_to_studentWarnDialog3
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isLang", this.isLang)
                return result
            }
    }

    companion object {
        fun actionSettingsFragmentNewToPearsonDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_pearsonDialog)
        fun actionSettingsFragmentNewToAboutUsDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_aboutUsDialog)
        fun actionSettingsFragmentNewToRedeemCodeDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_redeemCodeDialog)
        fun actionSettingsFragmentNewToDeleteAccountDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_deleteAccountDialog)
        fun actionSettingsFragmentNewToDevModeFragment(openMode: String): NavDirections = ActionSettingsFragmentNewToDevModeFragment(openMode)
        fun actionSettingsFragmentNewToClassroomsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_classroomsFragment)
        fun actionSettingsFragmentNewToChangePasswordDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_changePasswordDialog)
        fun actionSettingsFragmentNewToSelfAssessmentFragmentNew(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_selfAssessmentFragmentNew)
        fun actionSettingsFragmentNewToMoreByUsFragmentNew(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_moreByUsFragmentNew)
        fun actionSettingsFragmentNewToChangeLangFragmentNew(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_changeLangFragmentNew)
        /**
         * Calling this without an argument sends true, so the dialog opens with isLang set to
         * true.
         */
        fun actionSettingsFragmentNewToStudentWarnDialog3(isLang: Boolean = true): NavDirections = ActionSettingsFragmentNewToStudentWarnDialog3(isLang)
        fun actionSettingsFragmentNewToSingUpFreeDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_singUpFreeDialog)
        fun actionSettingsFragmentNewToCleanLessonDataDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_cleanLessonDataDialog)
        fun actionSettingsFragmentNewToManageSubsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_manageSubsFragment)
        fun actionSettingsFragmentNewToNotificationsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragmentNew_to_notificationsFragment)
    }
}
