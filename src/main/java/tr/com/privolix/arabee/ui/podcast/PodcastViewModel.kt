/*
 * Loads podcast series when created, then the episodes of a chosen series from the local database,
 * and downloads episode audio with PRDownloader into the app's files directory. A download runs in
 * three steps: getEpisodeUrl fetches a URL from the server, queues a DownloadableEpisode, and
 * downloadEpisode starts it. Callbacks then update a progress map keyed by the episode's position
 * in the episode list; out-of-space failures also raise a separate flag. Playback uses local
 * files: a media item is built only when the episode's file exists, which also records that
 * episode as currently playing.
 */
package tr.com.privolix.arabee.ui.podcast

import android.content.Context
import android.net.Uri
import android.system.ErrnoException
import android.system.OsConstants
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import com.lanvovex.assetdownloader.OnDownloadListener
import com.lanvovex.assetdownloader.PRDownloader
import com.lanvovex.assetdownloader.PRDownloaderConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.DownloadProgress
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.DownloadableEpisode
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodeItem
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodeState
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastUrl
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.PodcastRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.services.podcast.createMetaItem
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.usecase.GetPodcastSeriesUseCase
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow
import tr.com.privolix.arabee.utilities.functions.getEpisodePathStorage
import tr.com.privolix.arabee.utilities.functions.getUrlExtension

@HiltViewModel
class PodcastViewModel @Inject constructor(
    private val podcastRepo: PodcastRepo,
    private val databaseRepo: DatabaseRepo,
    private val dataStoreManager: DataStoreManager,
    private val getPodcastSeriesUseCase: GetPodcastSeriesUseCase
): BaseViewModel() {


    /**
     * Set by the two media-item builders when their file exists; other methods compare against it
     * by id only.
     */
    var curPlayingPodcast: PodcastEpisode? = null
        private set
    /**
     * Makes PRDownloader.initialize run lazily on the first download and at most once per view
     * model instance.
     */
    private var downloaderInitiated = false

    private val _seriesList = MutableStateFlow<List<PodcastSeries>>(listOf())
    val seriesList = _seriesList.asLiveData()

    private val _episodeList = MutableStateFlow<List<PodcastEpisode>>(listOf())
    val episodeList = _episodeList.asLiveData()

    private val _episodeUrl = MutableResStateFlow<PodcastUrl>()
    val episodeUrl = _episodeUrl.asLiveData()

    private val _lastPlayedEpisode = NullableMutableStateFlow<PodcastEpisode>()
    /**
     * While subscribed it shares the upstream value, and it stays active for 5 seconds after the
     * last subscriber leaves. It holds null until getPodcasts finds a stored episode.
     */
    val lastPlayedEpisode = _lastPlayedEpisode
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    /**
     * Keys are positions in _episodeList, not episode ids, so entries only make sense for the
     * currently loaded series.
     */
    private val _downloadEpProgressMap = NullableMutableStateFlow<Map<Int, EpisodeItem>>()
    val downloadEpProgressMap = _downloadEpProgressMap.asLiveData()

    private val _failedAssetNoSpace = MutableStateFlow(false)
    val failedAssetNoSpace = _failedAssetNoSpace.asLiveData()


    /**
     * Pending downloads. Entries are dropped when a download completes or fails, and the whole
     * list is cleared when the series changes.
     */
    private val downloadableEpisodes = arrayListOf<DownloadableEpisode>()
    /**
     * -1 means no series is loaded, so the next getSeriesEpisodes call with a real id always
     * reloads.
     */
    private var selectedSeriesId: Long
    init {
        selectedSeriesId = -1L
        getPodcasts()
    }

    /**
     * Returns -1 when nothing is playing or the playing episode is not in the loaded list.
     */
    fun getCurrentPlayingIndex(): Int {
        return _episodeList.value.indexOfFirst {
            curPlayingPodcast?.let { current -> it.id == current.id } ?: false
        }
    }
    
    fun getPodcastOnBoarding() = dataStoreManager.podcastOnBoarding
    fun setPodcastOnBoarding(value: Boolean) {
        dataStoreManager.podcastOnBoarding = value
    }

    /**
     * A value of 0 is treated by getPodcasts as "no episode stored".
     */
    private fun getLastPlayedEpisodeId(): Long {
        return dataStoreManager.lastPlayedEpisodeId
    }

    private fun setLastPlayedEpisodeId(value: Long) {
        dataStoreManager.lastPlayedEpisodeId = value
    }


    override fun onCleared() {
        super.onCleared()
        // Stops in-flight downloads so their callbacks do not keep updating this view model after
        // it is cleared.
        cancelDownloads()
    }

    private fun cancelDownloads() {
        PRDownloader.cancelAll()
    }

    /**
     * Publishes the series first, then restores the last played episode. This only happens when a
     * nonzero id is stored and the database returns a match; otherwise the current value is left
     * unchanged.
     */
    private fun getPodcasts() {
        viewModelScope.launch {
            _seriesList.value = getPodcastSeriesUseCase()

            val lastPlayed = getLastPlayedEpisodeId()
            if (lastPlayed == 0L) return@launch

            val result = databaseRepo.getPodcastEpisodeByEpisodeId(lastPlayed)
            result?.let {
                _lastPlayedEpisode.value = it
            }
        }
    }

    /**
     * Three outcomes, traced with a current episode of id 7: asking for 7 gives false, asking for
     * 8 (in the list) gives true, and asking for 99 (not in the list) gives null.
     */
    fun canPlayNewEpisode(episodeId: Long): Boolean? {
        val nextEp = _episodeList.value.find { it.id == episodeId }
        return nextEp?.let {
            val isCurrent = this.curPlayingPodcast?.let { current -> nextEp.id == current.id } ?: false
            !isCurrent
        }
    }

    fun createNewEpisodeMediaItem(context: Context, toPlayEpisode: PodcastEpisode): MediaItem? {
        // An empty file name means no local file is recorded, so there is nothing to play.
        if (!toPlayEpisode.fileName.isNotEmpty()) return null

        val filePathUri = File(
            getEpisodePathStorage(
                context = context,
                episodeFileName = toPlayEpisode.fileName
            )
        ).let {
            // A recorded name whose file is missing on disk gives a null Uri and takes the error
            // branch below.
            if (it.exists()) Uri.fromFile(it)
            else null
        }

        filePathUri?.let {
            // Update the current playing podcast
            this.curPlayingPodcast = toPlayEpisode
            // Persisted so that getPodcasts can restore this episode on the next launch.
            setLastPlayedEpisodeId(toPlayEpisode.id)
            return createMetaItem(context, filePathUri, toPlayEpisode)
        } ?: run {
            // Update error state when the file doesn't exist
            val position = _episodeList.value.indexOfFirst { it.id == toPlayEpisode.id }
            // Shows the row as failed. updateEpError only changes rows that already have a
            // progress entry.
            if (position >= 0) updateEpError(position)
            return null
        }
    }


    //region Request episodes
    fun getSeriesEpisodes(seriesId: Long) {
        // Calling again with the same series does nothing, so running downloads and progress are
        // kept.
        if (this.selectedSeriesId != seriesId) {
            this.selectedSeriesId = seriesId

            // Downloads, progress and the queue are reset before loading. Their keys are positions
            // in the old list and would point at the wrong rows of the new one.
            cancelDownloads()
            _downloadEpProgressMap.value = mutableMapOf()
            downloadableEpisodes.clear()

            viewModelScope.launch {
                val episodeData = databaseRepo.getPodcastEpisodeBySeriesId(seriesId)
                if (episodeData == null) {
                    // Only resets when no other series was selected while the query ran, so a late
                    // empty result cannot wipe a newer selection. Going back to -1 lets the same
                    // series be retried.
                    if (selectedSeriesId == seriesId) {
                        _episodeList.value = listOf()
                        selectedSeriesId = -1L
                    }
                    return@launch
                }
                _downloadEpProgressMap.value = episodeData.episodesState
                _episodeList.value = episodeData.episodes
            }
        }
    }

    fun getDownloadEpMap(): Map<Int, EpisodeItem> {
        // Falls back to an empty map before any series has been loaded.
        return _downloadEpProgressMap.value ?: mutableMapOf()
    }

    // Request the episodes url
    fun getEpisodeUrl(context: Context, episode: PodcastEpisode, position: Int) {
        viewModelScope.launch {

            // The request uses the stored auth token; a download is queued only when the response
            // is a Body.
            val episodeRes = podcastRepo.getEpisodeUrl(dataStoreManager.authToken, episode.id)
            val podcastUrlBody = (episodeRes as? BaseRes.Body<PodcastUrl>)?.body

            podcastUrlBody?.let {
                downloadableEpisodes.add(
                    DownloadableEpisode(
                        episode = episode,
                        episodeUrl = it.url,
                        episodeIndex = position
                    )
                )
                downloadEpisode(context, position)
            }

            // Every response is published, including error and empty ones, after any download has
            // been started.
            _episodeUrl.value = episodeRes
        }
    }

    /**
     * Replaces the last result with Empty, so observers no longer see the previous response.
     */
    fun emptyEpUrl() {
        _episodeUrl.value = BaseRes.Empty()
    }

    /**
     * Unlike createNewEpisodeMediaItem, this neither persists the last played id nor marks a row
     * as failed when the file is missing; it only returns null.
     */
    fun createLastPlayedEpisodeMediaItem(context: Context, toPlayEpisode: PodcastEpisode): MediaItem? {
        if (!toPlayEpisode.fileName.isNotEmpty()) return null

        val filePathUri = File(
            getEpisodePathStorage(
                context = context,
                episodeFileName = toPlayEpisode.fileName
            )
        ).let {
            if (it.exists()) Uri.fromFile(it)
            else null
        }

        filePathUri?.let {
            // Update the current playing podcast
            this.curPlayingPodcast = toPlayEpisode
            return createMetaItem(context, filePathUri, toPlayEpisode)
        }
        return null
    }

    //endregion


    //region Download Assets
    private fun initDownloader(context: Context) {
        // Uses PRDownloader's default configuration.
        val config = PRDownloaderConfig.newBuilder().build()
        PRDownloader.initialize(context, config)

        downloaderInitiated = true
    }

    private fun downloadEpisode(context: Context, episodeIndex: Int) {
        // Nothing is queued, for example if the URL request produced no body.
        if (downloadableEpisodes.isEmpty()) return

        if (!downloaderInitiated) initDownloader(context)

        // Looks up the queued entry by list position. If the same position was queued twice, the
        // first match wins.
        val epToDownload = downloadableEpisodes.find { it.episodeIndex == episodeIndex }
        epToDownload?.let { selectedEpisode ->
            val selectedEpisodeItem = selectedEpisode.episode
            // Example: id 12, version 3 and a URL ending in .mp3 give "episode_12_v3.mp3". A new
            // version therefore gets its own file name.
            val downloadFileName = "episode_${selectedEpisodeItem.id}_v${selectedEpisodeItem.version}.${selectedEpisode.episodeUrl.getUrlExtension()}"
            // The destination is filesDir/Assets/podcast.
            val downloadDestinationDir = context.filesDir.absolutePath + File.separator + "Assets" + File.separator + "podcast"

            PRDownloader.download(selectedEpisode.episodeUrl, downloadDestinationDir, downloadFileName)
                .build()
                .setOnStartOrResumeListener {
                    // A placeholder of 1 out of 1000 marks the row as downloading before the first
                    // real progress callback arrives.
                    updateEpProgress(
                        episodeIndex = selectedEpisode.episodeIndex,
                        progress = DownloadProgress(1L, 1000L)
                    )
                }
                .setOnProgressListener { progress ->
                    updateEpProgress(
                        episodeIndex = selectedEpisode.episodeIndex,
                        progress = DownloadProgress(progress.currentBytes, progress.totalBytes)
                    )
                }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        completedEpProgress(
                            episodeIndex = selectedEpisode.episodeIndex,
                            selectedEpisode = selectedEpisodeItem,
                            downloadDestinationDir = downloadDestinationDir,
                            fileName = downloadFileName
                        )
                    }

                    // Walks the error chain: an IOException connection error whose cause is an
                    // ErrnoException with ENOSPC raises the no-space flag. The return then skips
                    // the generic error call, so the row is marked only once. Any other error
                    // shape, or a null error, falls through to the generic path.
                    override fun onError(e: com.lanvovex.assetdownloader.Error?) {
                        e?.let { downloadError ->
                            if (downloadError.connectionException is IOException) {
                                val ioException = downloadError.connectionException as IOException

                                if (ioException.cause is ErrnoException) {
                                    val errnoException = ioException.cause as ErrnoException
                                    if (errnoException.errno == OsConstants.ENOSPC) {
                                        // The error is specifically due to no space left on the device
                                        _failedAssetNoSpace.value = true
                                        updateEpError(selectedEpisode.episodeIndex)
                                        return
                                    }
                                }
                            }
                        }


                        // Any other error marks the episode as failed
                        updateEpError(selectedEpisode.episodeIndex)
                    }
                })
        }
    }

    /**
     * Clears the no-space flag, for example after the UI has shown it.
     */
    fun resetFailedAssetConnect() {
        _failedAssetNoSpace.value = false
    }

    /**
     * Removes the episode from the queue and switches its row to ERROR, keeping the last progress.
     * Building a new HashMap instead of mutating the current one gives the StateFlow a new value.
     * A position with no entry is left untouched.
     */
    private fun updateEpError(episodeIndex: Int) {
        viewModelScope.launch {
            dropDownloadableItem(episodeIndex)

            val selectedEpisodeItem = _downloadEpProgressMap.value?.get(episodeIndex)
            selectedEpisodeItem?.let { eItem ->
                val errorEpisodeItem = EpisodeItem(
                    EpisodeState.ERROR,
                    eItem.progress
                )

                _downloadEpProgressMap.update {
                    val updatedDownloadProgress = HashMap(it ?: mutableMapOf())
                    updatedDownloadProgress[episodeIndex] = errorEpisodeItem
                    updatedDownloadProgress
                }
            }
        }
    }

    private fun completedEpProgress(episodeIndex: Int, selectedEpisode: PodcastEpisode, downloadDestinationDir: String, fileName: String) {
        // The size is read from the file on disk when the download completes, before the coroutine
        // runs.
        val downloadedSize = File(downloadDestinationDir + File.separator + fileName).length()

        viewModelScope.launch {
            dropDownloadableItem(episodeIndex)

            val selectedEpisodeItem = _downloadEpProgressMap.value?.get(episodeIndex)
            selectedEpisodeItem?.let { eItem ->
                val errorEpisodeItem = EpisodeItem(
                    EpisodeState.DONE_DOWNLOADING,
                    eItem.progress
                )

                // Same copy-and-replace as the error path, but with the state DONE_DOWNLOADING.
                _downloadEpProgressMap.update {
                    val updatedDownloadProgress = HashMap(it ?: mutableMapOf())
                    updatedDownloadProgress[episodeIndex] = errorEpisodeItem
                    updatedDownloadProgress
                }
            }

            // save in database
            databaseRepo.saveDownloadedEpisode(selectedEpisode, downloadedSize, fileName)
            // Mutates the in-memory episode so a later createNewEpisodeMediaItem finds the file
            // without reloading the list from the database.
            _episodeList.value.find { it.id == selectedEpisode.id }?.let {
                // Update in menu, will not be saved but only for current usage
                it.fileName = fileName
            }
        }
    }

    /**
     * Each progress callback replaces the row with DOWNLOADING and the given bytes, e.g. 250 of
     * 1000; any earlier state at that position is overwritten.
     */
    private fun updateEpProgress(episodeIndex: Int, progress: DownloadProgress) {
        viewModelScope.launch {
            _downloadEpProgressMap.update {
                val updatedDownloadProgress = HashMap(it ?: mutableMapOf())
                updatedDownloadProgress[episodeIndex] = EpisodeItem(EpisodeState.DOWNLOADING, progress)
                updatedDownloadProgress
            }

        }
    }

    /**
     * Rebuilds the list in place without every entry at that position, so duplicates queued for it
     * are removed too.
     */
    private fun dropDownloadableItem(episodeIndex: Int) {
        val newDownloadableList = downloadableEpisodes.filter {
            it.episodeIndex != episodeIndex
        }
        downloadableEpisodes.clear()
        downloadableEpisodes.addAll(newDownloadableList)
    }
    //endregion


    fun getSelectedSeries(seriesId: Long): PodcastSeries? {
        // Returns null when the id is not among the loaded series.
        return _seriesList.value.find { it.id == seriesId }
    }


    /**
     * Clears the restored episode, after which lastPlayedEpisode emits null.
     */
    fun emptyLastPlayedEpisode() {
        _lastPlayedEpisode.value = null
    }


}
