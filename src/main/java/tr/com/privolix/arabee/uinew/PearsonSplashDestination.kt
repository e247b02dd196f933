/*
 * Wires the secondary splash screen to its view model and to navigation. The screen collects the
 * view model's effect flow, sends user events to setEvent and gets two navigation callbacks. One
 * leaves this navigation graph by starting the home activity with a cleared task stack. The other
 * stays in the graph and goes to the app tour or auth route.
 */
package tr.com.privolix.arabee.uinew

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.screens.splash.PearsonSplashScreen
import tr.com.privolix.arabee.uinew.screens.splash.viewmodel.PearsonSplashContract
import tr.com.privolix.arabee.uinew.screens.splash.viewmodel.PearsonSplashViewModel
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack

@Composable
fun PearsonSplashDestination(
    context: Context,
    navController: NavHostController
) {
    val pearsonSplashViewModel = hiltViewModel<PearsonSplashViewModel>()
    val effectFlow = pearsonSplashViewModel.effect
    val event =
        { event: PearsonSplashContract.Event -> pearsonSplashViewModel.setEvent(event) }
    val navigateToHome = {
        goToActivityWithClearStack(context, HomeActivityNew::class.java)
    }
    // A true flag leads to the app tour and false leads to auth.
    val navigateOnBoardingOrAuth = { isOnBoardingShown: Boolean ->
        if (isOnBoardingShown) {
            navController.navigate(Route.AppTour) {
                // An inclusive popUpTo removes PearsonSplash itself, so pressing back from the
                // next screen does not reopen the splash.
                popUpTo(Route.PearsonSplash) {
                    inclusive = true
                }
            }
        } else {
            navController.navigate(Route.Auth) {
                popUpTo(Route.PearsonSplash) {
                    inclusive = true
                }
            }
        }
    }
    PearsonSplashScreen(
        flow = effectFlow,
        onEventSent = event,
        loggedNavigate = navigateToHome,
        startNavigate = navigateOnBoardingOrAuth
    )
}
