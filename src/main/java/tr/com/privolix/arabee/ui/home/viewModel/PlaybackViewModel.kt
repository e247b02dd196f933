/*
 * Bridges the playback screen to a podcast service connection and keeps a polled copy of the
 * player position for the UI. setPlaybackMediaItem logs a start event for podcasts and then calls
 * preparePlaybackMediaItem. That method initialises the media browser and, inside its callback,
 * sets the item and starts two loops on playerScope. One loop copies the service position into
 * curPlayerPosition every 100 ms and checks for the end of playback, and the other persists the
 * position every 5 s. Both loops share isEndFirebaseSent. cancelPositionUpdates stops them but
 * leaves the scope usable, while onCleared cancels the scope for good.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.services.podcast.PodcastMediaMetaData
import tr.com.privolix.arabee.services.podcast.PodcastMediaType
import tr.com.privolix.arabee.services.podcast.PodcastPlaybackSpeed
import tr.com.privolix.arabee.services.podcast.PodcastServiceConnection
import tr.com.privolix.arabee.services.podcast.PrepareMediaState
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils

@HiltViewModel
class PlaybackViewModel @Inject constructor(
    private val podcastServiceConnection: PodcastServiceConnection,
    private val dataStoreManager: DataStoreManager,
    private val analyticsUtils: AnalyticsUtils
) : BaseViewModel() {

    /**
     * Has no backing field, so every read asks dataStoreManager and every private write persists
     * straight away.
     */
    var lastPlayedEpPosition: Long
        get() = dataStoreManager.lastPlayedEpPosition
        private set(value) {
            dataStoreManager.setLastPlayedEpisodePos(value)
        }

    /**
     * Clamps non-positive positions to 0, so -1 gives 0 and 1500 stays 1500.
     */
    fun getInitialPos() : Long {
        val curPos = curPlayerPosition.value
        return if (curPos > 0) curPos else 0
    }
    /**
     * Makes end handling run once per playthrough. It is set when the service reports the end and
     * cleared once the position drops below the duration again.
     */
    private var isEndFirebaseSent = false
    /**
     * Kept apart from viewModelScope so the position loops can be cancelled through cancelChildren
     * and relaunched. It runs on the immediate main dispatcher.
     */
    private val playerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    companion object {
        // Both intervals are in milliseconds: the position is polled every 100 and saved every
        // 5000.
        private const val UPDATE_PLAYER_POSITION_INTERVAL = 100L
        private const val UPDATE_SAVED_POSITION = 5000L
    }

    private val _curPlayerPosition = MutableStateFlow(0L)
    val curPlayerPosition = _curPlayerPosition.asStateFlow()

    private val _mediaControlsHeight = MutableStateFlow(0)
    val mediaControlsHeight = _mediaControlsHeight.asStateFlow()

    /**
     * WhileSubscribed(5000) keeps collecting from the service for 5 s after the last collector
     * leaves. The value is false until the service emits.
     */
    val isPlaying: StateFlow<Boolean> = podcastServiceConnection.isPlaying()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val playbackSpeed: StateFlow<PodcastPlaybackSpeed?> = podcastServiceConnection.getPlaybackSpeed()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val playbackMetadata: StateFlow<PodcastMediaMetaData?> = podcastServiceConnection.getPlaybackMetadata()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val prepareState: StateFlow<PrepareMediaState?> = podcastServiceConnection.getPrepareState()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    override fun onCleared() {
        super.onCleared()
        // Stops both loops. The stateIn flows end with viewModelScope instead.
        playerScope.cancel()
    }

    private fun cancelPositionUpdates() {
        // Cancels only the children, so a later launchPositionUpdate can still launch into the
        // same scope.
        playerScope.coroutineContext.cancelChildren()
    }

    private fun launchPositionUpdate() {
        // Cancelling first keeps repeated calls from stacking duplicate polling and saving loops.
        cancelPositionUpdates()
        playerScope.launch {
            while (isActive) {
                val pos = podcastServiceConnection.currentPosition
                if (_curPlayerPosition.value != pos) {
                    _curPlayerPosition.value = pos
                }
                checkIfAudioFinished()
                delay(UPDATE_PLAYER_POSITION_INTERVAL)
            }
        }

        // The first save runs as soon as this loop starts and then repeats every 5000 ms.
        playerScope.launch {
            while (isActive) {
                saveLastPosition()
                delay(UPDATE_SAVED_POSITION)
            }
        }
    }

    private fun saveLastPosition() {
        // Reads the stateIn cache. It is null before any collector subscribes and then holds the
        // last value seen while subscribed. With null, nothing is saved.
        playbackMetadata.value?.let { metaData ->
            when(val mediaType = metaData.mediaType) {
                is PodcastMediaType.Podcast -> {
                    // Saves only positive positions while playback has not ended. This keeps the
                    // save loop from rewriting a position that checkIfAudioFinished removed for a
                    // finished episode.
                    _curPlayerPosition.value.takeIf { it > 0 && !podcastServiceConnection.isEnded() }?.let { position ->
                        lastPlayedEpPosition = position
                    }
                }
                is PodcastMediaType.Reading -> {
                }
                PodcastMediaType.None -> {}
            }
        }
    }

    private fun checkIfAudioFinished() {
        if (podcastServiceConnection.isEnded()) {
            // Reads the service flow's current value directly instead of the
            // subscription-dependent playbackMetadata cache.
            val mediaType = podcastServiceConnection.getPlaybackMetadata().value.mediaType
            when(mediaType) {
                is PodcastMediaType.Podcast -> {
                    // The 100 ms loop keeps landing here while playback stays ended. The flag
                    // limits the position removal and the end event to one run.
                    if (!isEndFirebaseSent) {
                        isEndFirebaseSent = true
                        dataStoreManager.removeLastPlayedEpisodePos()
                        firebaseEndPodcastEvent(mediaType.seriesId, mediaType.episodeId)
                    }
                }
                is PodcastMediaType.Reading -> {
                    if (!isEndFirebaseSent) {
                        isEndFirebaseSent = true
                    }
                }
                PodcastMediaType.None -> {}
            }
        } else if (isEndFirebaseSent && _curPlayerPosition.value < podcastServiceConnection.getPlaybackMetadata().value.duration) {
            isEndFirebaseSent = false
        }
    }

    private fun firebaseStartPodcastEvent(seriesId: Long, episodeId: Long, position: String) {
        analyticsUtils.events.podcastStartEvent(
            seriesId = seriesId,
            episodeId = episodeId,
            position = position
        )
    }

    private fun firebaseEndPodcastEvent(seriesId: Long, episodeId: Long) {
        analyticsUtils.events.podcastEndEvent(
            seriesId = seriesId,
            episodeId = episodeId
        )
    }

    private fun preparePlaybackMediaItem(mediaItem: MediaItem, mediaType: PodcastMediaType, withPrepare: Boolean) {
        // setMediaItem and the loop start run only once the browser callback fires, so polling
        // never begins before the item is set.
        podcastServiceConnection.initMediaBrowser {
            podcastServiceConnection.setMediaItem(
                mediaItem,
                mediaType,
                withPrepare)
            launchPositionUpdate()
        }
    }

    fun preSetPlaybackMediaItem() {
        cancelPositionUpdates()
        // Stops the loops before overwriting the saved position with 0, so the save loop cannot
        // write the old position back.
        lastPlayedEpPosition = 0
    }

    fun setPlaybackMediaItem(mediaItem: MediaItem, mediaType: PodcastMediaType) {
        when(mediaType) {
            is PodcastMediaType.Podcast -> {
                // Formats the start position in milliseconds as minutes:seconds in UTC so no zone
                // offset shifts it. 90000 gives "01:30", and 3723000 gives "02:03" because hours
                // are dropped.
                val dateFormat = SimpleDateFormat("mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
                firebaseStartPodcastEvent(
                    mediaType.seriesId,
                    mediaType.episodeId,
                    dateFormat.format(mediaType.position))

                // Only podcasts pass withPrepare as true. Readings are set without it.
                preparePlaybackMediaItem(mediaItem, mediaType, true)
            }
            is PodcastMediaType.Reading -> {
                preparePlaybackMediaItem(mediaItem, mediaType, false)
            }
            PodcastMediaType.None -> {}
        }
    }

    fun stopPodcastConnection() {
        // Stops polling before the connection is stopped, so the loops no longer read from it.
        cancelPositionUpdates()
        podcastServiceConnection.stopConnection()
    }

    fun playPauseMedia() {
        podcastServiceConnection.playPauseItem()
    }

    fun fastForward() {
        podcastServiceConnection.seekForward()
    }

    fun rewind() {
        podcastServiceConnection.seekBack()
    }

    fun updatePlaybackSpeed() {
        podcastServiceConnection.updateSpeed()
    }

    /**
     * The UI position catches up on the next poll, within about 100 ms.
     */
    fun updateDurationFromUser(position: Long) {
        podcastServiceConnection.seekTo(position)
    }

    fun setMediaControlsHeight(height: Int) {
        _mediaControlsHeight.value = height
    }
}
