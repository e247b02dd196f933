/*
 * Gson target holding one optional URL, read from the academy_login_url key.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

data class OneSignalInitParamsDto(
    @SerializedName("academy_login_url")
    val academyLoginUrl: String? = null
)
