/*
 * Stateless exit transition object that disregards its AnimatedContentTransitionScope argument and
 * always yields RouteAnimHelper.fadeOutThrough, so every destination that uses it fades out the
 * same way.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import tr.com.privolix.arabee.uinew.utils.RouteAnimHelper

data object FadeComposableExit2 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        RouteAnimHelper.fadeOutThrough
}
