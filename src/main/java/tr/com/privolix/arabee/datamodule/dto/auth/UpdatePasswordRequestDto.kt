package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * The old password is sent too, so a stolen token alone cannot change it.
 */
data class UpdatePasswordRequestDto(
    @SerializedName("oldPassword") val oldPassword: String,
    @SerializedName("newPassword") val newPassword: String
)
