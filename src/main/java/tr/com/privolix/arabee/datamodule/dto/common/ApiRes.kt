/*
 * Generic envelope Gson fills from the "success", "error" and "body" keys, with the body typed by
 * T; missing keys leave false or null.
 */
package tr.com.privolix.arabee.datamodule.dto.common

import com.google.gson.annotations.SerializedName

data class ApiRes<T>(
    @SerializedName("success")
    val isSuccess: Boolean = false,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("body")
    val body: T? = null
)
