/*
 * Mutable holder of an episode's EpisodeState and DownloadProgress; both fields are vars and can
 * be reassigned in place.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.podcast

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.DownloadProgress

data class EpisodeItem(
    var state: EpisodeState,
    var progress: DownloadProgress
)
