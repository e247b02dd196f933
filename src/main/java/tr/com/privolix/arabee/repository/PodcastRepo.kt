/*
 * Declares podcast lookups; only getPodcastContent takes a CoroutineScope from the caller, while
 * getEpisodeUrl resolves a single episode by its id.
 */
package tr.com.privolix.arabee.repository

import kotlinx.coroutines.CoroutineScope

import tr.com.privolix.arabee.domain.podcast.PodcastRes
import tr.com.privolix.arabee.domain.podcast.PodcastUrl

interface PodcastRepo {

  fun getPodcastContent(
    token:String,
    scope: CoroutineScope, listener: RepoListener<PodcastRes>
  )

  fun getEpisodeUrl(
    token:String,
    episodeId: Long,
    listener: RepoListener<PodcastUrl>
  )
}
