/*
 * Podcast episode model. PodcastResKt reads unlocked in isLocked and compares version with
 * oldVersion in needDownload. fileName is the only mutable field.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.podcast

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus

data class PodcastEpisode(
    val id: Long,
    val title: String,
    val description: String,
    val order: Int,
    val seriesId: Long,
    val seriesTitle: String,
    val unlocked: UnlockedStatus,
    val version: Int,
    val durationInMin: Int,
    val oldVersion: Int,
    var fileName: String
)
