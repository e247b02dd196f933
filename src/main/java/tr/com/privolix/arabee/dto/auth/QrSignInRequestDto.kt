/*
 * QR sign-in request with a non-null device id and code. Platform defaults to "android" unless a
 * caller overrides it.
 */
package tr.com.privolix.arabee.dto.auth

import com.google.gson.annotations.SerializedName

data class QrSignInRequestDto(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("platform")
    val platform: String = "android"
)
