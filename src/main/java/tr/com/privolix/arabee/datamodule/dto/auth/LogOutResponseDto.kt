/*
 * Maps the JSON "loggedOut" flag into a nullable Boolean, null when missing.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class LogOutResponseDto(
    @SerializedName("loggedOut")
    val loggedOut: Boolean? = null
)
