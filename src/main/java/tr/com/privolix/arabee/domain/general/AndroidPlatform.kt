/*
 * Read-only holder for version strings, speech settings, an update link and a nested
 * TrainingLevels value.
 */
package tr.com.privolix.arabee.domain.general

data class AndroidPlatform(
    val appVersion: String,
    val minVersion: String,
    val speechRecognition: Boolean,
    val speechMark: Int,
    val updateStoreUrl: String,
    val trainingButtonLevels: TrainingLevels
)
