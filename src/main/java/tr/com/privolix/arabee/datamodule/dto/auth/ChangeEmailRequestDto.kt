/*
 * Holds an optional email that Gson maps under the "email" key.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequestDto(
    @SerializedName("email")
    val email: String? = null
)
