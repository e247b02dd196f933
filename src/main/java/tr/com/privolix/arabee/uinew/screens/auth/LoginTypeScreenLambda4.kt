/*
 * Wraps a LoginTypeScreenLayout call with all its arguments fixed, exposing it as a (Composer,
 * Int) -> Unit. The constructor takes the same thirteen values in the same order as
 * LoginTypeScreenLambda11, but invoke targets LoginTypeScreenLayout instead of LoginTypeScreen.
 * Each invoke appends the caller's composer and changed value to the stored ones.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract

/**
 * state and flow are handed over by reference; nothing here reads or collects them.
 */
class LoginTypeScreenLambda4(
    private val state: AuthContract.State,
    private val flow: Flow<AuthContract.Effect>,
    private val onEvent: (AuthContract.Event) -> Unit,
    private val isLoggedIn: Boolean,
    private val isGuest: Boolean,
    private val onContinueEmailClicked: () -> Unit,
    private val onContinueQrClicked: () -> Unit,
    private val onCreateAccountClicked: () -> Unit,
    private val onSettingsClicked: () -> Unit,
    private val loggedNavigate: () -> Unit,
    private val onBackClicked: () -> Unit,
    private val value1: Int,
    private val value2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // This is a positional call. value1 and value2 are both Int, and the six
        // callbacks share one type, so a reorder compiles silently.
        LoginTypeScreenLayout(
            state,
            flow,
            onEvent,
            isLoggedIn,
            isGuest,
            onContinueEmailClicked,
            onContinueQrClicked,
            onCreateAccountClicked,
            onSettingsClicked,
            loggedNavigate,
            onBackClicked,
            value1,
            value2,
            composer,
            changed
        )
    }
}
