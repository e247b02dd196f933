/*
 * Stateless enter transition object that disregards its AnimatedContentTransitionScope argument
 * and always yields RouteAnimHelper.fadeInThrough, so every destination that uses it fades in the
 * same way.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import tr.com.privolix.arabee.uinew.utils.RouteAnimHelper

data object FadeComposableEnter2 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        RouteAnimHelper.fadeInThrough
}
