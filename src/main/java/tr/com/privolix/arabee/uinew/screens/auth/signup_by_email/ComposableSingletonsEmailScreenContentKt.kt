/*
 * Holds one composable lambda, built once, that renders EmailScreenContent in its loading state
 * with an empty email and a callback that does nothing; composableLambdaInstance takes a fixed key
 * and a false tracking flag.
 */
package tr.com.privolix.arabee.uinew.screens.auth.signup_by_email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$EmailScreenContentKt` {
    // Preview of the email step: empty input, no-op callback.
    internal val lambda_1 =
        composableLambdaInstance(
            -1303302703,
            false,
            @Composable {
                ->
                EmailScreenContent(
                    isLoading = true,
                    email = "",
                    onNextClick = { },
                )
            },
        )
}
