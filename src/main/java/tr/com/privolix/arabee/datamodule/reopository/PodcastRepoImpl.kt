/*
 * Implements PodcastRepo over the Retrofit API. Each call runs inside ApiUtils.handleRes under its
 * own tag, then toBaseDomain converts the DTO result to a domain BaseRes. Podcast content that
 * arrives as a non-null Body is also saved to DatabaseRepo before it is returned. Episode URLs are
 * not stored.
 */
package tr.com.privolix.arabee.datamodule.reopository

import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastUrl
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastResDto
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastUrlDto
import tr.com.privolix.arabee.datamodule.mapper.toBaseDomain
import tr.com.privolix.arabee.datamodule.mapper.toDomain
import tr.com.privolix.arabee.datamodule.retrofit.ApiService
import tr.com.privolix.arabee.datamodule.retrofit.ApiUtils
import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient

class PodcastRepoImpl @Inject constructor(
    private val retrofitClient: RetrofitClient,
    private val databaseRepo: DatabaseRepo,
) : PodcastRepo {
    /**
     * Read from retrofitClient on every access, so each request uses whatever API service the
     * client holds at call time.
     */
    private val apiService: ApiService
        get() = retrofitClient.apiService

    override suspend fun getPodcastContent(token: String): BaseRes<PodcastRes> {
        val response = ApiUtils.handleRes("GET_PODCAST_CONTENT") {
            apiService.getPodcastContent(token)
        }
        val podcastData = response.toBaseDomain(PodcastResDto::toDomain)
        // Cache the podcast content locally when the request succeeded
        (podcastData as? BaseRes.Body)?.body?.let {
            // Runs before the return, so the caller gets the result only after the save finishes.
            databaseRepo.savePodcastData(it)
        }
        return podcastData
    }

    override suspend fun getEpisodeUrl(token: String, episodeId: Long): BaseRes<PodcastUrl> {
        val response = ApiUtils.handleRes("GET_PODCAST_URL") {
            apiService.getPodcastUrl(token, episodeId)
        }
        return response.toBaseDomain(PodcastUrlDto::toDomain)
    }
}
