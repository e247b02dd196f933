/*
 * Wraps a route's content in a Material scaffold and, on the tab routes, adds a bottom bar whose
 * items come from bottomBarRoutes. The current back stack entry, read as state, decides both
 * whether the bar shows and which item is selected. A tap navigates with the tab-switching options
 * set below.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import tr.com.privolix.arabee.uinew.route.bottomBarRoutes

/**
 * The frame around every Compose route. The bottom bar shows only on a route of bottomBarRoutes;
 * the screens draw edge to edge and pad for the system bars themselves, so no insets are given.
 */
@Composable
fun AppScaffold(
    navController: NavHostController,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Read as Compose state, so every navigation recomposes the bar and its selection.
    val backStackEntry by navController.currentBackStackEntryAsState()
    val destination = backStackEntry?.destination
    // A null destination, as before the graph has a current entry, counts as no match, so the bar
    // stays hidden.
    val showBottomBar = bottomBarRoutes.any { destination?.hasRoute(it.route::class) == true }

    Scaffold(
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        bottomBar = {
            if (showBottomBar) {
                NavigationBar {
                    bottomBarRoutes.forEach { item ->
                        NavigationBarItem(
                            selected = destination?.hasRoute(item.route::class) == true,
                            onClick = {
                                navController.navigate(item.route) {
                                    // Pops back to the start destination and saves the state of
                                    // the popped entries, so each tab keeps its own stack.
                                    // launchSingleTop stops a tap on the current tab from stacking
                                    // a copy, and restoreState brings back a tab's saved stack.
                                    popUpTo(navController.graph.findStartDestination().id) {
                                        saveState = true
                                    }
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            },
                            icon = { Icon(painter = painterResource(item.iconId), contentDescription = item.name) },
                            label = { Text(text = item.name) },
                        )
                    }
                }
            }
        },
    ) { innerPadding ->
        content(innerPadding)
    }
}
