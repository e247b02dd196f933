/*
 * Stores the fifteen arguments of a LoginTypeScreenContent call and replays them as a (Composer,
 * Int) -> Unit function. On each invoke the two Booleans, ten callbacks and three Ints go to
 * LoginTypeScreenContent in declared order, followed by the supplied composer and changed value.
 * Nothing is computed or checked; the class only forwards.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import androidx.compose.runtime.Composer

/**
 * onSelect is the only callback taking an argument, a Boolean; every other callback takes none.
 */
class LoginTypeScreenLambda17(
    private val isLoading: Boolean,
    private val showSocialAuthDialog: Boolean,
    private val onEmailClicked: () -> Unit,
    private val onQrClicked: () -> Unit,
    private val onMoreOptionsClicked: () -> Unit,
    private val onDismissSocialAuth: () -> Unit,
    private val onSocialButtonClick: () -> Unit,
    private val onSelect: (Boolean) -> Unit,
    private val onCreateAccountClicked: () -> Unit,
    private val onTermsClicked: () -> Unit,
    private val onPrivacyClicked: () -> Unit,
    private val onBackClicked: () -> Unit,
    private val value1: Int,
    private val value2: Int,
    private val value3: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Order must match the parameter list exactly. onSelect sits between onSocialButtonClick
        // and onCreateAccountClicked, and the nine same-typed callbacks can be swapped unnoticed.
        LoginTypeScreenContent(
            isLoading,
            showSocialAuthDialog,
            onEmailClicked,
            onQrClicked,
            onMoreOptionsClicked,
            onDismissSocialAuth,
            onSocialButtonClick,
            onSelect,
            onCreateAccountClicked,
            onTermsClicked,
            onPrivacyClicked,
            onBackClicked,
            value1,
            value2,
            value3,
            composer,
            changed
        )
    }
}
