/*
 * Gson-mapped Android platform settings: version strings, speech flags and mark, a store link and
 * a country list. Each field is nullable and stays null when its JSON key is missing.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

data class AndroidPlatformDto(
    @SerializedName("app_version")
    val appVersion: String? = null,
    @SerializedName("min_version")
    val minVersion: String? = null,
    @SerializedName("speech_recognition")
    val speechRecognition: Boolean? = null,
    @SerializedName("speech_mark")
    val speechMark: Int? = null,
    @SerializedName("update_store_url")
    val updateStoreUrl: String? = null,
    @SerializedName("one_signal_country")
    val oneSignalCountry: List<String>? = null
)
