package tr.com.privolix.arabee.uinew.screens.auth

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract

/**
 * Holds the arguments of one LoginTypeScreen call so that call can run again with a new Composer
 * and changed flags.
 */
class LoginTypeScreenLambda11(
    private val state: AuthContract.State,
    private val flow: Flow<AuthContract.Effect>,
    private val onEvent: (AuthContract.Event) -> Unit,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onAction4: () -> Unit,
    private val onAction5: () -> Unit,
    private val onAction6: () -> Unit,
    private val value1: Int,
    private val value2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments pass by position. Swapping two same-typed fields, such as the onAction
        // callbacks, still compiles but miswires them.
        LoginTypeScreen(
            state,
            flow,
            onEvent,
            isEnabled,
            isVisible,
            onAction1,
            onAction2,
            onAction3,
            onAction4,
            onAction5,
            onAction6,
            value1,
            value2,
            composer,
            changed
        )
    }
}
