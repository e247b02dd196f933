/*
 * Exit transition for the screen being left during forward navigation. It uses the same
 * RouteAnimHelper.slideOutHorizontallyExit call as SlideExit, with the direction flag fixed at
 * construction.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import tr.com.privolix.arabee.uinew.utils.RouteAnimHelper

class FadeInSlideOutExit(
    private val isRtlDirection: Boolean
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    /**
     * The scope argument is not read; the result depends only on isRtlDirection.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        RouteAnimHelper.slideOutHorizontallyExit(isRtlDirection)
}
