/*
 * Turns a podcast listing DTO into domain series and episodes, substituting defaults for null
 * fields, and wraps a URL DTO into its domain form.
 */
package tr.com.privolix.arabee.repository.mapper

import tr.com.privolix.arabee.domain.podcast.PodcastEpisode
import tr.com.privolix.arabee.domain.podcast.PodcastRes
import tr.com.privolix.arabee.domain.podcast.PodcastSeries
import tr.com.privolix.arabee.domain.podcast.PodcastUrl
import tr.com.privolix.arabee.dto.podcast.PodcastResDto
import tr.com.privolix.arabee.dto.podcast.PodcastUrlDto
import tr.com.privolix.arabee.model.common.UnlockedStatus

/**
 * Null series or episode lists become empty lists, and each entry gets order 1 when unset. The
 * unnamed arguments are passed by position as constant 0 or empty-string values that do not depend
 * on the DTO.
 */
fun PodcastResDto.toDomain(): PodcastRes = PodcastRes(
    series = series?.map { dto ->
        PodcastSeries(
            id = dto.id,
            title = dto.title ?: "",
            description = dto.description ?: "",
            order = dto.order ?: 1,
            courseId = dto.courseId ?: 0L,
            icon = dto.icon ?: "",
            0,
        )
    } ?: emptyList(),
    episodes = episodes?.map { dto ->
        PodcastEpisode(
            id = dto.id,
            title = dto.title ?: "",
            description = dto.description ?: "",
            order = dto.order ?: 1,
            seriesId = dto.seriesId ?: 0L,
            "",
            unlockedStatus = UnlockedStatus.createLockedStatus(dto.unlocked),
            version = dto.version ?: 1,
            durationInMin = dto.durationInMin ?: 1,
            0,
            "",
        )
    } ?: emptyList()
)

/**
 * A null url maps to an empty string.
 */
fun PodcastUrlDto.toDomain(): PodcastUrl = PodcastUrl(url = url ?: "")
