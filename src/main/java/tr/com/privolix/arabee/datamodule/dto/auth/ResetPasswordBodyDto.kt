/*
 * Reads the JSON "success" flag into isSent, so the Kotlin name differs from the key.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class ResetPasswordBodyDto(
    @SerializedName("success")
    val isSent: Boolean? = null
)
