/*
 * Gson model for a linked node: title, icon, web url, in-app link, background color, slug and API
 * url.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Snake_case JSON keys such as app_link map to camelCase properties.
 */
data class NodeDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("app_link") val appLink: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("api_url") val apiUrl: String? = null
)
