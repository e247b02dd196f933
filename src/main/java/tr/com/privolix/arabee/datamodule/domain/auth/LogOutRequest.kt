/*
 * Carries only a device id string; the data class supplies equality and copy.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class LogOutRequest(
    val deviceId: String,
)
