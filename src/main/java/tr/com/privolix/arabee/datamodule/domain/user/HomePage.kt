/*
 * Describes one home section by its view type, title and node list.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class HomePage(
    val itemType: HomeSubViewTypes,
    val title: String,
    val nodes: List<Node>
)
