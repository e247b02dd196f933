/*
 * Reads version strings, a speech flag and number, a store URL and a list of longs from snake_case
 * JSON keys. Every field is nullable and defaults to null, so callers must handle keys missing
 * from the payload.
 */
package tr.com.privolix.arabee.dto.general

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
    @SerializedName("training_button_levels")
    val trainingButtonLevels: List<Long>? = null,
)
