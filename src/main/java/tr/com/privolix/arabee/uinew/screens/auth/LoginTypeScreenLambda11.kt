/*
 * Captures every argument of a LoginTypeScreen call so the call can be replayed as a (Composer,
 * Int) -> Unit function. Each invoke passes the thirteen stored values in declared order to
 * LoginTypeScreen, then the composer and changed value it was given. The fields are vals and
 * nothing alters them, so repeated invocations pass the same arguments.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract

/**
 * value1 and value2 are forwarded untouched after onBackClicked; this class reads neither.
 */
class LoginTypeScreenLambda11(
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
        // Arguments pass by position. Swapping two same-typed fields, such as the six
        // callbacks, still compiles but miswires them.
        LoginTypeScreen(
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
