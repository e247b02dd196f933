/*
 * Composable wrapper for sliding destinations: each time the entry composes, it applies the
 * route's system bar behavior first and then runs the wrapped content.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.utils.SystemBarsBehavior

class SlideComposableContent(
    private val content: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit)
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The id and the Route decoded by toRoute identify the entry whose bar behavior
        // SystemBarsBehavior sets up.
        val id = backStackEntry.id
        // Applies the route's system bar behavior before drawing the content
        SystemBarsBehavior(
            id,
            backStackEntry.toRoute<Route>()
        )
        // The wrapped content is called last, with the original scope and entry passed straight
        // through.
        content(scope, backStackEntry)
    }
}
