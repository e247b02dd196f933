/*
 * Wraps a home navigation graph in the app scaffold, sharing one controller and passing
 * destinations a right-to-left flag.
 */
package tr.com.privolix.arabee.uinew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import tr.com.privolix.arabee.uinew.common.AppScaffold
import tr.com.privolix.arabee.uinew.navigation.homeDest
import tr.com.privolix.arabee.uinew.route.Route

@Composable
fun LanvoVexAppForHome(navController: NavHostController) {
    val layoutDirection = LocalLayoutDirection.current
    // Keyed on layoutDirection, so the flag is rebuilt whenever the direction changes; switching
    // from Ltr to Rtl makes it true.
    val isRtl by remember(layoutDirection) { mutableStateOf(layoutDirection == LayoutDirection.Rtl) }
    
    AppScaffold(navController) {
        // The graph opens at Route.Home, and homeDest is called inside its builder.
        NavHost(
            navController = navController,
            startDestination = Route.Home,
        ) {
            homeDest(
                navController,
                isRtl
            )
        }

    }
}
