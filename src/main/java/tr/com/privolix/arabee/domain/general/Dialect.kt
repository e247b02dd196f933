/*
 * Holds one dialect's title and body text plus a default flag.
 */
package tr.com.privolix.arabee.domain.general

data class Dialect(
    val title: String,
    val body: String,
    val isDefault: Boolean
)
