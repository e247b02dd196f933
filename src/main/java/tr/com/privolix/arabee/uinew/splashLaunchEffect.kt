/*
 * Runs the splash startup work: it picks one deep-link action, passes it to the app-level event
 * handler and then reports the splash screen name.
 */
package tr.com.privolix.arabee.uinew

import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.AppContract
import tr.com.privolix.arabee.uinew.screens.splash.viewmodel.SplashViewModeNew

suspend fun splashLaunchEffect(
    currentRoute: Route.Splash,
    oneSignalAction: String?,
    onEventSent: (event: AppContract.Event) -> Unit,
    viewModel: SplashViewModeNew,
) {
    // The route's deep link takes precedence over the notification action
    val deepLink = currentRoute.deepLinkAction
    // Empty strings count as absent. An empty deep link with a non-empty notification action
    // yields the notification action, and when both are null or empty the result is null.
    val notificationActionNew = if (!deepLink.isNullOrEmpty()) {
        deepLink
    } else if (!oneSignalAction.isNullOrEmpty()) {
        oneSignalAction
    } else {
        null
    }

    // SetDeepLink is sent even when the chosen action is null.
    onEventSent.invoke(
        AppContract.Event.SetDeepLink(
            deepLinkAction = notificationActionNew,
        ),
    )
    viewModel.sendFirebaseScreenNames("splashScreenActivity")
}
