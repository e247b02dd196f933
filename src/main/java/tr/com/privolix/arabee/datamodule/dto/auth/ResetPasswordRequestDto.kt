/*
 * Holds a required, non-null email that Gson maps under the "email" key.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequestDto(
    @SerializedName("email")
    val email: String
)
