/*
 * When composed, applies a system-bar behavior chosen by the route's type, using the current
 * activity and view: non-swipe for PortraitRoute and swipe for PortraitEdgeToEdgeRoute.
 */
package tr.com.privolix.arabee.uinew.utils

import android.app.Activity
import android.view.View
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView
import tr.com.privolix.arabee.uinew.route.PortraitEdgeToEdgeRoute
import tr.com.privolix.arabee.uinew.route.PortraitRoute
import tr.com.privolix.arabee.uinew.route.Route

@Composable
fun SystemBarsBehavior(
    effectKey: String,
    route: Route
) {
    val activity = LocalActivity.current
    val view = LocalView.current
    // Keyed only on effectKey, so a different route with the same key does not re-run. A null
    // activity skips the call.
    LaunchedEffect(effectKey) {
        when (route) {
            is PortraitRoute -> activity?.let {
                SystemBarsBehaviorHelper.applyNonSwipeBehavior(
                    it,
                    view
                )
            }

            is PortraitEdgeToEdgeRoute -> activity?.let {
                SystemBarsBehaviorHelper.applySwipeBehavior(
                    it,
                    view
                )
            }
        }
    }
}
