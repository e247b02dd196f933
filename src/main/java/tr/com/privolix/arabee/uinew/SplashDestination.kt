/*
 * Hosts the first splash screen. It reads the typed Route.Splash arguments from the back stack
 * entry and runs a one-time startup effect that reports the chosen deep link to the app-level
 * handler. It then renders SplashScreen with the view model's state and effect flow. The two
 * navigation callbacks lead to PearsonSplash or to Auth.Start, and each removes this splash entry
 * from the back stack.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.AppContract
import tr.com.privolix.arabee.uinew.screens.splash.SplashScreen
import tr.com.privolix.arabee.uinew.screens.splash.viewmodel.SplashContract
import tr.com.privolix.arabee.uinew.screens.splash.viewmodel.SplashViewModeNew

@Composable
fun SplashDestination(
    backEntry: NavBackStackEntry,
    oneSignalAction: String?,
    onEventSent: (event: AppContract.Event) -> Unit,
    navController: NavHostController,
) {
    val splashViewModel: SplashViewModeNew = hiltViewModel()
    val splash = backEntry.toRoute<Route.Splash>()

    // Keying on Unit runs the startup work once when the destination enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        splashLaunchEffect(
            currentRoute = splash,
            oneSignalAction = oneSignalAction,
            onEventSent = onEventSent,
            viewModel = splashViewModel,
        )
    }

    val viewState by splashViewModel.uiState.collectAsState()
    val effectFlow = splashViewModel.effect

    // This back handler is also the action taken when the force-update prompt is dismissed.
    val onBackButtonPressed = navController.popBackStackOrFinishAct()
    val event = { event: SplashContract.Event -> splashViewModel.setEvent(event) }

    val navigateToPearsonSplash = {
        navController.navigate(Route.PearsonSplash) {
            // The pop target is the route instance decoded from this entry, and inclusive removes
            // it as well.
            popUpTo(splash) {
                inclusive = true
            }
        }
    }

    val navigateToAuth = {
        navController.navigate(Route.Auth.Start) {
            popUpTo(splash) {
                inclusive = true
            }
        }
    }

    SplashScreen(
        state = viewState,
        effectFlow = effectFlow,
        onEventSent = event,
        onDismissAppForceUpdate = onBackButtonPressed,
        pearsonSplashNavigate = navigateToPearsonSplash,
        onUnAuthNavigate = navigateToAuth,
    )
}
