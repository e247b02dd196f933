/*
 * Enter transition for forward navigation, shaped as a function object. It ignores the transition
 * scope and returns the shared RouteAnimHelper.fadeInThrough value every time.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import tr.com.privolix.arabee.uinew.utils.RouteAnimHelper

object FadeInSlideOutEnter : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        RouteAnimHelper.fadeInThrough
}
