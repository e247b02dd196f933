/*
 * Enter transition for forward navigation between sliding destinations. It passes the layout
 * direction flag to RouteAnimHelper.slideInHorizontallyEnter and ignores the transition scope.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import tr.com.privolix.arabee.uinew.utils.RouteAnimHelper

class SlideEnter(
    private val isRtlDirection: Boolean
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        RouteAnimHelper.slideInHorizontallyEnter(isRtlDirection)
}
