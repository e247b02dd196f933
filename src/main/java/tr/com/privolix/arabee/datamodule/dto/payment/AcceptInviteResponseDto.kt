/*
 * Maps a JSON object's checked flag and schoolName through Gson, leaving null for any key that is
 * absent.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

data class AcceptInviteResponseDto(
    @SerializedName("checked") val checked: Boolean? = null,
    @SerializedName("schoolName") val schoolName: String? = null
)
