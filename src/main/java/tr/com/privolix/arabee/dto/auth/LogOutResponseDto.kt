/*
 * Logout reply with a loggedOut flag, which is null when the field is missing.
 */
package tr.com.privolix.arabee.dto.auth

import com.google.gson.annotations.SerializedName

data class LogOutResponseDto(
    @SerializedName("loggedOut")
    val loggedOut: Boolean? = null
)
