package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * Same keys as SocialSignInRequestDto; the guest token in the header says which account to upgrade.
 */
data class SocialSignupRequestDto(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("language") val language: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("token") val token: String,
    @SerializedName("platform") val platform: String = "android"
)
