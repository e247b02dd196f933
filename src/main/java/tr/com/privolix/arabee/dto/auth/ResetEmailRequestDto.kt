/*
 * Request body carrying one email address, which is mutable and non-null.
 */
package tr.com.privolix.arabee.dto.auth

import com.google.gson.annotations.SerializedName

data class ResetEmailRequestDto(
    @SerializedName("email")
    var email: String
)
