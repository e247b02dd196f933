/*
 * Maps the JSON "sent" flag into a nullable Boolean, null when missing.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class ResendEmailBodyDto(
    @SerializedName("sent")
    val sent: Boolean? = null
)
