/*
 * Converts podcast DTOs into domain series, episodes and URL objects, filling gaps with defaults
 * instead of nulls. Episodes get version and durationInMin 1 when those are missing and seriesId
 * 0. The two functions are independent and hold no state.
 */
package tr.com.privolix.arabee.datamodule.mapper

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastUrl
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastResDto
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastUrlDto

/**
 * Null series or episode lists map to empty lists, and episodeCount always starts at 0.
 */
internal fun PodcastResDto.toDomain() =
    PodcastRes(
        series = series?.map {
            // A missing order becomes 1 rather than 0, a missing courseId becomes 0, and id passes
            // through unchanged.
            PodcastSeries(
                id = it.id,
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                order = it.order ?: 1,
                courseId = it.courseId ?: 0,
                icon = it.icon.orEmpty(),
                episodeCount = 0
            )
        }.orEmpty(),
        episodes = episodes?.map {
            // seriesTitle, oldVersion and fileName start blank or zero until the episode is saved,
            // and unlocked is passed raw to createLockedStatus.
            PodcastEpisode(
                id = it.id,
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                order = it.order ?: 1,
                seriesId = it.seriesId ?: 0,
                seriesTitle = "",
                unlocked = UnlockedStatus.createLockedStatus(it.unlocked),
                version = it.version ?: 1,
                durationInMin = it.durationInMin ?: 1,
                oldVersion = 0,
                fileName = "",
            )
        }.orEmpty()
    )

/**
 * A null url becomes an empty string, so the returned PodcastUrl always has a non-null url.
 */
internal fun PodcastUrlDto.toDomain(): PodcastUrl {
    return PodcastUrl(
        url = url.orEmpty()
    )
}
