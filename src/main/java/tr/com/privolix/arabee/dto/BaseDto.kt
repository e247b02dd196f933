/*
 * Generic reply envelope with a success flag, error text, and a typed body that is null when
 * missing.
 */
package tr.com.privolix.arabee.dto

import com.google.gson.annotations.SerializedName

data class BaseDto<T>(
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("error")
    var error: String = "",
    @SerializedName("body")
    var body: T? = null
)
