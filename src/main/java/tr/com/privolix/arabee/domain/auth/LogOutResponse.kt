/*
 * Response carrying a single flag for whether the logout took effect.
 */
package tr.com.privolix.arabee.domain.auth

data class LogOutResponse(
    val loggedOut: Boolean
)
