/*
 * Holds one shared composable lambda that renders AppTourScreenContent with no arguments.
 */
package tr.com.privolix.arabee.uinew.screens.splash

import androidx.compose.runtime.Composable

object ComposableSingletonsAppTourScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        AppTourScreenContent()
    }
}
