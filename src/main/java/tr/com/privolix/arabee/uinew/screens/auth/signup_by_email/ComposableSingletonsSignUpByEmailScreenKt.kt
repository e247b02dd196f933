package tr.com.privolix.arabee.uinew.screens.auth.signup_by_email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.SignUpByEmailScreen
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.SignUpByEmailTypeScreen

/**
 * Only `screenData` is set, and every other parameter of SignUpByEmailScreenContent is
 * defaulted. To preview another step, pick a different SignUpByEmailTypeScreen value.
 */
@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$SignUpByEmailScreenKt` {
    // Preview of the sign-up flow starting at the name step, all other arguments defaulted.
    internal val lambda_1 =
        composableLambdaInstance(
            -1507139934,
            false,
            @Composable {
                ->
                SignUpByEmailScreenContent(
                    screenData = SignUpByEmailScreen(0, 3, SignUpByEmailTypeScreen.NameScreen),
                )
            },
        )
}
