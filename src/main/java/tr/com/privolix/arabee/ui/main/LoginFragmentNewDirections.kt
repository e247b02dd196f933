/*
 * Wraps every navigation this login screen can take as a NavDirections value, which pairs a
 * navigation-graph action id with the Bundle of arguments the destination reads. The action
 * classes are private data classes, so callers only reach them through the companion factories.
 * Actions without arguments use ActionOnlyNavDirections. The Bundle keys must match the argument
 * names of the destinations.
 */
package tr.com.privolix.arabee.ui.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class LoginFragmentNewDirections private constructor() {
    private data class ActionLoginFragmentNewToLearningPathFragmentNewV3(
        val LANGUAGEUPDATED: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragmentNew_to_learningPathFragmentNewV3

        /**
         * The getter builds a fresh Bundle on every read, so a caller changing one copy cannot
         * affect later navigations.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("LANGUAGE_UPDATED", this.LANGUAGEUPDATED)
                return result
            }
    }

    /**
     * Both defaults match the factory's, so actionLoginFragmentNewToGuestSignUpOptionFragment()
     * puts ON_BACK_GOTO 1 and FROM_GUEST_SIGN_IN true into the Bundle.
     */
    private data class ActionLoginFragmentNewToGuestSignUpOptionFragment(
        val ONBACKGOTO: Int = 1,
        val FROMGUESTSIGNIN: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragmentNew_to_guestSignUpOptionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("ON_BACK_GOTO", this.ONBACKGOTO)
                result.putBoolean("FROM_GUEST_SIGN_IN", this.FROMGUESTSIGNIN)
                return result
            }
    }

    /**
     * Without an argument, dialogType reaches the destination as 1.
     */
    private data class ActionLoginFragmentNewToSocialAuthFragmentNew(
        val dialogType: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragmentNew_to_socialAuthFragmentNew

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("dialogType", this.dialogType)
                return result
            }
    }

    companion object {
        fun actionLoginFragmentNewToLearningPathFragmentNewV3(languageUpdated: Boolean):
                NavDirections = ActionLoginFragmentNewToLearningPathFragmentNewV3(languageUpdated)

        /**
         * This action carries no arguments, so its Bundle is empty.
         */
        fun actionLoginFragmentNewToQrCodeScannerFragmentNew(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loginFragmentNew_to_qrCodeScannerFragmentNew)

        fun actionLoginFragmentNewToLoginWithEmailFragmentNew(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loginFragmentNew_to_loginWithEmailFragmentNew)

        fun actionLoginFragmentNewToGuestSignUpOptionFragment(
            onBackGoto: Int = 1,
            fromGuestSignIn: Boolean = true
        ): NavDirections = ActionLoginFragmentNewToGuestSignUpOptionFragment(onBackGoto,
                fromGuestSignIn)

        fun actionLoginFragmentNewToSocialAuthFragmentNew(dialogType: Int = 1): NavDirections =
                ActionLoginFragmentNewToSocialAuthFragmentNew(dialogType)
    }
}
