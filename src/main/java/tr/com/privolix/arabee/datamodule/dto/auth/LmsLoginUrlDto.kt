/*
 * Gson maps the JSON "loginUrl" field into a nullable URL string.
 */
package tr.com.privolix.arabee.datamodule.dto.auth

import com.google.gson.annotations.SerializedName

data class LmsLoginUrlDto(
    @SerializedName("loginUrl")
    val loginUrl: String? = null
)
