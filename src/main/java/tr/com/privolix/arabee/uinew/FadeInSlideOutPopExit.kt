/*
 * Exit transition for a destination popped off the back stack. It calls
 * RouteAnimHelper.slideOutHorizontallyPopExit with the right-to-left flag captured when the
 * instance was built.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import tr.com.privolix.arabee.uinew.utils.RouteAnimHelper

class FadeInSlideOutPopExit(
    private val isRtlDirection: Boolean
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    /**
     * The transition scope is unused, so every pop gets the same direction-based exit.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        RouteAnimHelper.slideOutHorizontallyPopExit(isRtlDirection)
}
