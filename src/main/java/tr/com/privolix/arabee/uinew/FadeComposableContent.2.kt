/*
 * Wraps a destination's composable content so the route's system bar behavior is set up on each
 * composition, before the wrapped content draws with the same scope and entry.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.utils.SystemBarsBehavior

class FadeComposableContent(
    private val content: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit)
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The back stack entry id goes to SystemBarsBehavior together with the Route that toRoute
        // rebuilds from this entry's arguments.
        val id = backStackEntry.id
        // Applies the route's system bar behavior before drawing the content
        SystemBarsBehavior(
            id,
            backStackEntry.toRoute<Route>()
        )
        // The wrapped lambda gets the scope and entry as they are, so it renders as it would if
        // registered directly.
        content(scope, backStackEntry)
    }
}
