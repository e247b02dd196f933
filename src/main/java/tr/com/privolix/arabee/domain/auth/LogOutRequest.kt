/*
 * Request body for logging out, identified only by the device id.
 */
package tr.com.privolix.arabee.domain.auth

data class LogOutRequest(
    val deviceId: String
)
