/*
 * Holds one shared composable lambda that renders PearsonSplashScreenContent with no arguments.
 */
package tr.com.privolix.arabee.uinew.screens.splash

import androidx.compose.runtime.Composable

object ComposableSingletonsPearsonSplashScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        PearsonSplashScreenContent()
    }
}
