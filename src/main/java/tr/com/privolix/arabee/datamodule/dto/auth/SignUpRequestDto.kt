package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * Turns the guest behind the token into an email account; subscribe carries the newsletter choice.
 */
data class SignUpRequestDto(
    @SerializedName("email") val email: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("language") val language: String,
    @SerializedName("password") val password: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("subscribe") val subscribe: Boolean,
    @SerializedName("platform") val platform: String = "android"
)
