/*
 * Holds the nullable strings that describe one node in a HomePageDto list, all mapped by Gson.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Three fields take their JSON keys from snake_case names (app_link, background_color, api_url),
 * while the rest keep their own names.
 */
data class NodeDto(

    @SerializedName("title")
    val title: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("app_link")
    val appLink: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("api_url")
    val apiUrl: String? = null,
) {
}
