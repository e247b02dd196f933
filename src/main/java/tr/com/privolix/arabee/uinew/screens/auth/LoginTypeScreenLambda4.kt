package tr.com.privolix.arabee.uinew.screens.auth

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract

/**
 * Holds the same arguments as LoginTypeScreenLambda11, but replays them into LoginTypeScreenLayout
 * instead of LoginTypeScreen.
 */
class LoginTypeScreenLambda4(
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
        // This is a positional call. value1 and value2 are both Int, and the six onAction
        // callbacks share one type, so a reorder compiles silently.
        LoginTypeScreenLayout(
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
