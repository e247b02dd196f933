/*
 * Reply body that reads the JSON "success" key into isSent, which stays null when the key is
 * absent.
 */
package tr.com.privolix.arabee.dto.auth

import com.google.gson.annotations.SerializedName

data class ResetEmailBodyDto(
    @SerializedName("success")
    var isSent: Boolean? = null
)
