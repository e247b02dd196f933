/*
 * Wraps an optional deviceId that Gson maps under the "deviceId" key.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class LogOutRequestDto(
    @SerializedName("deviceId")
    val deviceId: String? = null
)
