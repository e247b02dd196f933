/*
 * Gson maps the JSON "token" field into a nullable token string.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class ChangeEmailBodyDto(
    @SerializedName("token")
    val token: String? = null
)
