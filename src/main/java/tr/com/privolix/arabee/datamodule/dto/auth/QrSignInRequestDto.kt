/*
 * Pairs a device id with a code for Gson; platform is "android" unless the caller overrides it.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class QrSignInRequestDto(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("code") val code: String,
    @SerializedName("platform") val platform: String = "android"
)
