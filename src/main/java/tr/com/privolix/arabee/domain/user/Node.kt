/*
 * Immutable value holding eight required strings for one node entry, compared field by field.
 */
package tr.com.privolix.arabee.domain.user

data class Node(
    val title: String,
    val desc: String,
    val icon: String,
    val url: String,
    val appLink: String,
    val backgroundColor: String,
    val slug: String,
    val apiUrl: String
)
