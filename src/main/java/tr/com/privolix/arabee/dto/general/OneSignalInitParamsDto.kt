/*
 * Carries one optional JSON field, academy_login_url, read through Gson.
 */
package tr.com.privolix.arabee.dto.general

import com.google.gson.annotations.SerializedName

data class OneSignalInitParamsDto(
    @SerializedName("academy_login_url")
    val academyLoginUrl: String? = null,
)
