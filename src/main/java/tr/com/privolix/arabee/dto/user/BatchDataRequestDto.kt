/*
 * Gson-mapped record of device and app details, where each SerializedName fixes the JSON key
 * regardless of the Kotlin property name.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Only os, platform and uuid are non-null, defaulting to android, android and an empty string; the
 * rest default to null, which Gson's default settings omit when serializing. Screen sizes are
 * integers keyed in snake_case.
 */
data class BatchDataRequestDto(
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
    val screen_height: Int? = null,

    @SerializedName("screen_width")
    val screen_width: Int? = null,

    @SerializedName("deviceCategory")
    val deviceCategory: String? = null
)
