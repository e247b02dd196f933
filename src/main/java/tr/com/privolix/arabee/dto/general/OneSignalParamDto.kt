/*
 * Holds one key/value pair of nullable strings, mapped from JSON by Gson.
 */
package tr.com.privolix.arabee.dto.general

import com.google.gson.annotations.SerializedName

data class OneSignalParamDto(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
)
