/*
 * Supplies an enter transition as a stateless function object. It ignores the transition scope and
 * always returns RouteAnimHelper.fadeInThrough, whatever the initial or target entry is.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import tr.com.privolix.arabee.uinew.utils.RouteAnimHelper

data object FadeComposableEnter : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        RouteAnimHelper.fadeInThrough
}
