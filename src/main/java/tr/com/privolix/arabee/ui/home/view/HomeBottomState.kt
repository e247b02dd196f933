/*
 * Records whether the home bottom navigation bar is slid up or down.
 */
package tr.com.privolix.arabee.ui.home.view

enum class HomeBottomState {
    SHOWN,
    HIDDEN
}
