/*
 * Gson payload of a device id and a language; platform is "android" unless the caller passes
 * another value.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class GuestSignInRequestDto(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("language") val language: String,
    @SerializedName("platform") val platform: String = "android"
)
