/*
 * Holds a single loggedOut flag as an immutable data class that compares by value.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class LogOutResponse(
    val loggedOut: Boolean,
)
