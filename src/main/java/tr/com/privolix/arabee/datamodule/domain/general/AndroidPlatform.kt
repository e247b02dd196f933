/*
 * Plain data holder for Android version strings, speech recognition fields and an update store
 * URL.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class AndroidPlatform(
    val appVersion: String,
    val minVersion: String,
    val speechRecognition: Boolean,
    val speechMark: Int,
    val updateStoreUrl: String,
    val oneSignalCountry: String
)
