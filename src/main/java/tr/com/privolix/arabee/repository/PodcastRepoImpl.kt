package tr.com.privolix.arabee.repository

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.domain.podcast.PodcastRes
import tr.com.privolix.arabee.domain.podcast.PodcastUrl
import tr.com.privolix.arabee.remote.APIService
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.repository.database.DatabaseRepo
import tr.com.privolix.arabee.repository.mapper.toBaseModel
import tr.com.privolix.arabee.repository.mapper.toDomain

class PodcastRepoImpl @Inject constructor(private val apiService: APIService,private val databaseRepo: DatabaseRepo) : PodcastRepo {

    override fun getPodcastContent(
        token: String,
        scope: CoroutineScope,
        listener: RepoListener<PodcastRes>,
    ) {
        val tag = "GET_PODCAST_CONTENT"
        ApiUtils.callApi(
            apiService.getPodcastContent(token),
            tag,
        ) { response ->
            val baseModel = response.toBaseModel { it.toDomain() }
            // A wrapper with no body skips the database and is delivered at once, so the listener
            // is still called.
            if (baseModel.body != null) {
                baseModel.body?.let { body ->
                    // The listener is notified only after the content has been stored
                    databaseRepo.savePodcastData(
                        body,
                    ) {
                        // The callback runs inside a coroutine launched on the caller's scope, so
                        // if that scope is already cancelled the listener is never called.
                        scope.launch {
                            listener.onComplete(baseModel)
                        }
                    }
                }
            } else {
                scope.launch {
                    listener.onComplete(baseModel)
                }
            }
        }
    }

    override fun getEpisodeUrl(
        token: String,
        episodeId: Long,
        listener: RepoListener<PodcastUrl>,
    ) {
        val tag = "GET_PODCAST_URL"
        ApiUtils.callApi(
            apiService.getPodcastUrl(token, episodeId),
            tag,
        ) { response ->
            val baseModel = response.toBaseModel { it.toDomain() }
            // The listener is called directly inside the callApi callback, with no coroutine scope
            // involved.
            listener.onComplete(baseModel)
        }
    }

}
