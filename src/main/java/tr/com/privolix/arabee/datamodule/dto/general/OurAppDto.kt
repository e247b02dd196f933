/*
 * Gson target for one listed app, holding icon, title, description and Android link strings, each
 * null when its JSON key is missing.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

data class OurAppDto(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("android_link")
    val androidLink: String? = null
)
