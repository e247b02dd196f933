package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * The transitions the destination helpers in LanvoVexApp name; each hands on to its transition
 * object, so a destination and its pop share one definition.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.slideInEnter(isRtlDirection: Boolean): EnterTransition =
    SlideEnter(isRtlDirection)(this)

fun AnimatedContentTransitionScope<NavBackStackEntry>.slideOutExit(isRtlDirection: Boolean): ExitTransition =
    SlideExit(isRtlDirection)(this)

fun AnimatedContentTransitionScope<NavBackStackEntry>.slideInPopEnter(isRtlDirection: Boolean): EnterTransition =
    SlidePopEnter(isRtlDirection)(this)

fun AnimatedContentTransitionScope<NavBackStackEntry>.slideOutPopExit(isRtlDirection: Boolean): ExitTransition =
    SlidePopExit(isRtlDirection)(this)

fun AnimatedContentTransitionScope<NavBackStackEntry>.fadeInEnter(): EnterTransition =
    FadeComposableEnter(this)

fun AnimatedContentTransitionScope<NavBackStackEntry>.fadeOutExit(): ExitTransition =
    FadeComposableExit(this)
