/*
 * Builds the app's navigation host inside the shared scaffold, plus helpers that destinations use.
 * LanvoVexApp picks the graph's start route and registers the splash, Pearson splash and app tour
 * destinations through three transition wrappers. It then adds the auth and home subgraphs,
 * passing each the RTL flag so slide animations follow the layout direction. Each wrapper
 * registers a typed destination and calls SystemBarsBehavior with the entry's id and decoded route
 * before the screen content. sharedViewModel gives destinations a ViewModel owned by a parent
 * entry, and popBackStackOrFinishAct supplies a back handler.
 */
package tr.com.privolix.arabee.uinew

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.uinew.common.AppScaffold
import tr.com.privolix.arabee.uinew.navigation.authDest
import tr.com.privolix.arabee.uinew.navigation.homeDest
import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.AppContract
import tr.com.privolix.arabee.uinew.utils.SystemBarsBehavior

@Composable
fun LanvoVexApp(
    navController: NavHostController,
    oneSignalAction: String? = null,
    startDestination: Route,
    updatedLocal: LocaleEnum?,
    onEventSent: (event: AppContract.Event) -> Unit,
    resetUpdatedLocal: () -> Unit
) {
    val layoutDirection = LocalLayoutDirection.current
    // Keyed on layoutDirection, so a direction change creates a new state holding the new flag
    // instead of keeping the first value.
    val isRtlDirection by remember(layoutDirection) { mutableStateOf(layoutDirection == LayoutDirection.Rtl) }
    val context = LocalContext.current

    AppScaffold(navController = navController) { innerPadding ->
        val graphStartDestination =
            if (startDestination == Route.Splash()) Route.Splash() else Route.Auth

        // The graph starts at Splash only when startDestination equals a default Route.Splash();
        // any other route starts at Auth. The caller's startDestination is still passed unchanged
        // to authDest below.
        NavHost(navController = navController, startDestination = graphStartDestination) {
            // rootGraph
            fadeComposable<Route.Splash>(
                deepLinks = listOf(navDeepLink<Route.Splash>("https://www.deeplink.example/link"))
            ) {
                // Splash receives the OneSignal action string, which may be null, and the event
                // callback, so it can report app events upward.
                SplashDestination(it, oneSignalAction, onEventSent, navController)
            }
            fadeInSlideOutComposable<Route.PearsonSplash>(isRtlDirection = isRtlDirection) {
                PearsonSplashDestination(context, navController)
            }
            slideComposable<Route.AppTour>(isRtlDirection = isRtlDirection) {
                // AppTourRouteContent(navController) returns a function, which is invoked with
                // this destination's AnimatedContentScope and entry.
                AppTourRouteContent(navController)(this, it)
            }

            authDest(
                navController,
                startDestination,
                updatedLocal,
                isRtlDirection,
                resetUpdatedLocal
            )

            homeDest(navController, isRtlDirection)
        }
    }
}

@Composable
inline fun <reified VM : ViewModel, reified R : Route> NavBackStackEntry.sharedViewModel(
    navController: NavController
): VM {
    // Decodes this entry's arguments as R and uses that route to find the parent graph's entry;
    // getBackStackEntry throws if no such entry is on the back stack.
    val navGraphRoute = toRoute<R>()

    // Remembered per route value, so the back stack lookup is not repeated on every recomposition.
    val parentEntry = remember(navGraphRoute) {
        navController.getBackStackEntry(navGraphRoute)
    }

    // The ViewModel is owned by the parent entry, so every destination that passes the same R
    // route gets the same instance until that entry is popped.
    return hiltViewModel(parentEntry)
}

@Composable
fun NavController.popBackStackOrFinishAct(
    activity: Activity? = LocalActivity.current
): () -> Unit {
    // The returned callback does nothing unless the lifecycle is at least RESUMED, so a second tap
    // during a transition does not pop again.
    return dropUnlessResumed {
        // popBackStack returns false when nothing could be popped; only then is the activity
        // finished, and a null activity means nothing happens.
        if (!popBackStack()) {
            activity?.let { it.finish() }
        }
    }
}

/**
 * All four transitions slide, and isRtlDirection sets the slide direction.
 */
inline fun <reified T : Route> NavGraphBuilder.slideComposable(
    isRtlDirection: Boolean,
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline content: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit)
) {
    // SystemBarsBehavior runs before the caller's content, with the entry id and the route decoded
    // as T.
    composable<T>(
        deepLinks = deepLinks,
        enterTransition = { slideInEnter(isRtlDirection) },
        exitTransition = { slideOutExit(isRtlDirection) },
        popEnterTransition = { slideInPopEnter(isRtlDirection) },
        popExitTransition = { slideOutPopExit(isRtlDirection) },
        content = {
            SystemBarsBehavior(it.id, it.toRoute<T>())
            content(it)
        }
    )
}

/**
 * Fades on all four transitions, so it needs no direction flag.
 */
inline fun <reified T : Route> NavGraphBuilder.fadeComposable(
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline content: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit)
) {
    composable<T>(
        deepLinks = deepLinks,
        enterTransition = { fadeInEnter() },
        exitTransition = { fadeOutExit() },
        popEnterTransition = { fadeInEnter() },
        popExitTransition = { fadeOutExit() },
        content = {
            SystemBarsBehavior(it.id, it.toRoute<T>())
            content(it)
        }
    )
}

/**
 * Fades in on enter and pop-enter but slides out on exit and pop-exit, so only the leaving
 * animation depends on the direction.
 */
inline fun <reified T : Route> NavGraphBuilder.fadeInSlideOutComposable(
    isRtlDirection: Boolean,
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline content: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit)
) {
    composable<T>(
        deepLinks = deepLinks,
        enterTransition = { fadeInEnter() },
        exitTransition = { slideOutExit(isRtlDirection) },
        popEnterTransition = { fadeInEnter() },
        popExitTransition = { slideOutPopExit(isRtlDirection) },
        content = {
            SystemBarsBehavior(it.id, it.toRoute<T>())
            content(it)
        }
    )
}

/**
 * Flips the drawing horizontally, but only when the **current**
 * [androidx.compose.ui.unit.LayoutDirection] is [LayoutDirection.Rtl].
 */
@Composable
fun Modifier.mirrorRtl(): Modifier = when (LocalLayoutDirection.current) {
    /* Mirror only in RTL mode; leave unchanged in LTR */
    LayoutDirection.Rtl -> this.scale(scaleX = -1f, scaleY = 1f)
    else                -> this
}

/**
 * Flips the drawing horizontally, but only when the **current**
 * [androidx.compose.ui.unit.LayoutDirection] is [LayoutDirection.Ltr].
 */
@Composable
fun Modifier.mirrorLtr(): Modifier = when (LocalLayoutDirection.current) {
    /* Mirror only in LTR mode; leave unchanged in RTL */
    LayoutDirection.Ltr -> this.scale(scaleX = -1f, scaleY = 1f)
    else                -> this
}
