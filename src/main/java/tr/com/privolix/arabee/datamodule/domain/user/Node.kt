/*
 * Holds display and link data for one node as plain strings, with no parsing or checks.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class Node(
    val title: String,
    val icon: String,
    val url: String,
    val appLink: String,
    val backgroundColor: String,
    val slug: String,
    val apiUrl: String,
)
