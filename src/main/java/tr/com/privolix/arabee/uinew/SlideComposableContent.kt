/*
 * Wraps a destination's content so that system bar behavior is applied before drawing, with the
 * entry's arguments decoded as Route.AppTour. The wrapped lambda then runs in the supplied
 * AnimatedContentScope for the same entry.
 */
package tr.com.privolix.arabee.uinew

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.utils.SystemBarsBehavior

class SlideComposableContent(
    private val content: @Composable AnimatedContentScope.(it: NavBackStackEntry) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backEntry: NavBackStackEntry) {
        // Keyed on the entry id, so each back stack entry gets its own effect. A null arguments
        // bundle is replaced by an empty one, and the destination's argument types guide decoding.
        SystemBarsBehavior(
            effectKey = backEntry.id,
            route = Route.AppTour.serializer().decodeArguments(
                backEntry.arguments ?: Bundle(),
                backEntry.destination.arguments.mapValues { (_, value) -> value.type }
            )
        )
        scope.content(backEntry)
    }
}
