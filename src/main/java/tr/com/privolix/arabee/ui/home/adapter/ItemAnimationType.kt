/*
 * Lists the item animation choices: move or none.
 */
package tr.com.privolix.arabee.ui.home.adapter

enum class ItemAnimationType {
    Move,
    None
}
