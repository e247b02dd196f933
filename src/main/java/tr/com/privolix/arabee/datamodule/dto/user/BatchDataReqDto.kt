/*
 * Gson-mapped request body that describes a device and its install. Most fields are nullable and
 * default to null, so callers set only what they know.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class BatchDataReqDto(
    @SerializedName("os")
    val os: String = "android",
    @SerializedName("sdk")
    val sdk: String? = null,
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("platform")
    val platform: String = "android",
    @SerializedName("manufacturer")
    val manufacturer: String? = null,
    @SerializedName("serial")
    val serial: String? = null,
    @SerializedName("product")
    val product: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("appVersion")
    val appVersion: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("installDate")
    val installDate: String? = null,
    @SerializedName("screen_height")
    val screenHeight: Int? = null,
    @SerializedName("screen_width")
    val screenWidth: Int? = null,
    @SerializedName("deviceCategory")
    val deviceCategory: String? = null,
)
