/*
 * Wraps a single loginUrl string in an immutable data class that compares by value.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class LmsLoginUrl(
    val loginUrl: String,
)
