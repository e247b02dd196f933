/*
 * Enter transition for the destination shown again after a pop. Like FadeInSlideOutEnter, it
 * ignores the scope and returns RouteAnimHelper.fadeInThrough.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import tr.com.privolix.arabee.uinew.utils.RouteAnimHelper

object FadeInSlideOutPopEnter : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        RouteAnimHelper.fadeInThrough
}
