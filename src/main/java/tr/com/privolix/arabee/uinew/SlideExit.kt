/*
 * Exit transition for the outgoing screen on forward navigation. It returns
 * RouteAnimHelper.slideOutHorizontallyExit for the stored direction flag, without reading the
 * scope.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import tr.com.privolix.arabee.uinew.utils.RouteAnimHelper

class SlideExit(
    private val isRtlDirection: Boolean
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        RouteAnimHelper.slideOutHorizontallyExit(isRtlDirection)
}
