/*
 * Exit transition for the screen removed by a pop. It returns
 * RouteAnimHelper.slideOutHorizontallyPopExit for the direction flag given at construction.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import tr.com.privolix.arabee.uinew.utils.RouteAnimHelper

class SlidePopExit(
    private val isRtlDirection: Boolean
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        RouteAnimHelper.slideOutHorizontallyPopExit(isRtlDirection)
}
