/*
 * Logout request carrying a device id, which may be left null.
 */
package tr.com.privolix.arabee.dto.auth

import com.google.gson.annotations.SerializedName

data class LogOutRequestDto(
    @SerializedName("deviceId")
    val deviceId: String? = null
)
