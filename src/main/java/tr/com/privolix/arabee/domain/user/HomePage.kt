/*
 * Pairs an item type string with a list of Node values.
 */
package tr.com.privolix.arabee.domain.user

data class HomePage(
    val itemType: String,
    val nodes: List<Node>
)
