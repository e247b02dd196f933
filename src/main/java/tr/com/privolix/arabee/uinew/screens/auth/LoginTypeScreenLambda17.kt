package tr.com.privolix.arabee.uinew.screens.auth

import androidx.compose.runtime.Composer

/**
 * Holds one LoginTypeScreenContent call's arguments; invoke replays them with the given Composer
 * and changed flags.
 */
class LoginTypeScreenLambda17(
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onAction4: () -> Unit,
    private val onAction5: () -> Unit,
    private val onSelect: (Boolean) -> Unit,
    private val onAction6: () -> Unit,
    private val onAction7: () -> Unit,
    private val onAction8: () -> Unit,
    private val onAction9: () -> Unit,
    private val value1: Int,
    private val value2: Int,
    private val value3: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Order must match the parameter list exactly. onSelect sits between onAction5 and
        // onAction6, and the nine same-typed callbacks can be swapped unnoticed.
        LoginTypeScreenContent(
            flag1,
            flag2,
            onAction1,
            onAction2,
            onAction3,
            onAction4,
            onAction5,
            onSelect,
            onAction6,
            onAction7,
            onAction8,
            onAction9,
            value1,
            value2,
            value3,
            composer,
            changed
        )
    }
}
