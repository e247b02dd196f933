/*
 * Declares the podcast operations: loading podcast content, and resolving one episode's URL by its
 * id. Each operation takes a token.
 */
package tr.com.privolix.arabee.datamodule.reopository

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastUrl

interface PodcastRepo {
    suspend fun getPodcastContent(token: String): BaseRes<PodcastRes>

    suspend fun getEpisodeUrl(token: String, episodeId: Long): BaseRes<PodcastUrl>
}
