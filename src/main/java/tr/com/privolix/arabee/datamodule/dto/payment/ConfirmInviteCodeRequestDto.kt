package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

/** Request: { code, platform } */
data class ConfirmInviteCodeRequestDto(
    @SerializedName("code") val code: String? = null,
    @SerializedName("platform") val platform: String = "android"
)
