package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * The platform defaults to "android", as in the guest and QR sign-in requests.
 */
data class SignInRequestDto(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("language") val language: String,
    @SerializedName("platform") val platform: String = "android"
)
