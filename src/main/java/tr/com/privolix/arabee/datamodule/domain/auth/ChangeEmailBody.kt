/*
 * Immutable data class that carries a single token string and compares by value.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class ChangeEmailBody(
    val token: String,
)
