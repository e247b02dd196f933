/*
 * A generic type that pairs a label and an icon resource ID with a PortraitRoute.
 */
package tr.com.privolix.arabee.uinew.route

data class BottomBarRoute<out T : PortraitRoute>(
    val name: String,
    val route: T,
    val iconId: Int,
)
