package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * The token is the provider's own token; the server checks it with that provider.
 */
data class SocialSignInRequestDto(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("language") val language: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("token") val token: String,
    @SerializedName("platform") val platform: String = "android"
)
