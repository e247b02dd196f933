package tr.com.privolix.arabee.datamodule.mapper

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastUrl
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastResDto
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastUrlDto

/**
 * Null series or episode lists map to empty lists, and completedEpisodes always starts at 0.
 */
internal fun PodcastResDto.toDomain() =
    PodcastRes(
        series = series?.map {
            PodcastSeries(
                id = it.id,
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                order = it.order ?: 1,
                courseId = it.courseId ?: 0,
                icon = it.icon.orEmpty(),
                completedEpisodes = 0
            )
        }.orEmpty(),
        episodes = episodes?.map {
            // The fields cross over here: sequence is filled from the DTO's order and order from
            // version. icon, unitName and progress start blank or zero, and unlocked is passed raw
            // to createLockedStatus.
            PodcastEpisode(
                id = it.id,
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                sequence = it.order ?: 1,
                seriesId = it.seriesId ?: 0,
                icon = "",
                unlockedStatus = UnlockedStatus.createLockedStatus(it.unlocked),
                order = it.version ?: 1,
                durationInMin = it.durationInMin ?: 1,
                progress = 0,
                unitName = "",
            )
        }.orEmpty()
    )

internal fun PodcastUrlDto.toDomain(): PodcastUrl {
    return PodcastUrl(
        url = url.orEmpty()
    )
}
