/*
 * Request body naming the email address that a reset should be sent to.
 */
package tr.com.privolix.arabee.domain.auth

data class ResetEmailRequest(
    val email: String
)
