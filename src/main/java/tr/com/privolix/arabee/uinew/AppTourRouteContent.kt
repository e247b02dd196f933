/*
 * Renders the app tour destination by getting a GeneralViewModel from Hilt, passing screen events
 * to it, and giving AppTourScreen a callback that opens Route.Auth.Start. The view model and nav
 * controller are the only state that is shared.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.GeneralContract
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.GeneralViewModel
import tr.com.privolix.arabee.uinew.screens.splash.AppTourScreen

class AppTourRouteContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(slideComposable: AnimatedContentScope, it: NavBackStackEntry) {
        val generalModel = hiltViewModel<GeneralViewModel>()
        // Keyed on Unit, so this runs once each time the destination enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            sendOnBoardingFirebaseScreen(generalModel)
        }
        // Remembered per view model, so AppTourScreen gets the same lambda across recompositions.
        val onEvent = remember(generalModel) {
            { ev: GeneralContract.Event -> generalModel.setEvent(ev) }
        }

        // Leaving the tour removes it from the back stack
        val onStart = remember(navController) {
            {
                navController.navigate(Route.Auth.Start) {
                    // popUpTo pops every entry above Route.AppTour, and inclusive pops AppTour as
                    // well, before Auth.Start is pushed.
                    popUpTo(Route.AppTour) {
                        inclusive = true
                    }
                }
            }
        }

        AppTourScreen(
            onEventSent = onEvent,
            onNavigate = onStart
        )
    }
}
