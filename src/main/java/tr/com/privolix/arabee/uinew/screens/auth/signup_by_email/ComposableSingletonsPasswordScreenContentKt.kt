package tr.com.privolix.arabee.uinew.screens.auth.signup_by_email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Unlike the email and name previews, no input text is passed here. Only the loading flag and a
 * no-op callback are set.
 */
@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$PasswordScreenContentKt` {
    // Preview of the password step with a no-op callback.
    internal val lambda_1 =
        composableLambdaInstance(
            -852052709,
            false,
            @Composable {
                ->
                PasswordScreenContent(
                    isLoading = false,
                    onSingUpClick = { },
                )
            },
        )
}
