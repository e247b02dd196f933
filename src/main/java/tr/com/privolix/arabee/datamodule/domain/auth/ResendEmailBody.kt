/*
 * Holds one sent flag as an immutable data class that compares by value.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class ResendEmailBody(
    val sent: Boolean,
)
