/*
 * Holds one composable lambda, built once, that renders NameScreenContent in its non-loading state
 * with an empty name and a callback that does nothing.
 */
package tr.com.privolix.arabee.uinew.screens.auth.signup_by_email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming")
object `ComposableSingletons$NameScreenContentKt` {
    // Preview of the name step: empty input, no-op callback.
    internal val lambda_1 =
        composableLambdaInstance(
            -1573478885,
            false,
            @Composable {
                ->
                NameScreenContent(
                    isLoading = false,
                    name = "",
                    onNextClick = { },
                )
            },
        )
}
