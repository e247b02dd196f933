/*
 * Enter transition for the screen revealed when the back stack pops. It forwards the stored
 * right-to-left flag to RouteAnimHelper.slideInHorizontallyPopEnter and ignores the scope.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import tr.com.privolix.arabee.uinew.utils.RouteAnimHelper

class SlidePopEnter(
    private val isRtlDirection: Boolean
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        RouteAnimHelper.slideInHorizontallyPopEnter(isRtlDirection)
}
