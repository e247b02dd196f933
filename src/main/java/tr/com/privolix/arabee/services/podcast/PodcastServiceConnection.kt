/*
 * Connects to PodcastService through a Media3 MediaBrowser and mirrors the player's state into
 * StateFlows that callers collect: playing state, speed, metadata and preparation stage.
 * initMediaBrowser must complete before any other control call. Most methods use the lateinit
 * browser directly, and only currentPosition, isEnded and playPauseItem check isConnected first.
 * setMediaItem clears per-item state, sets the item and can prepare it. The inner listener then
 * fills in duration, speed and title from player callbacks and applies a pending start position
 * once the player is ready. stopConnection asks the session to stop, releases the browser and
 * clears the flows.
 */
package tr.com.privolix.arabee.services.podcast

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow

class PodcastServiceConnection(private val context: Context) {
    /**
     * Assigned only in initMediaBrowser, so reading it before that completes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaBrowserNew: MediaBrowser

    /**
     * The instance is kept so the same listener can be removed from an old browser before that
     * browser is replaced.
     */
    private var controllerListener: MediaControllerListener? = null

    /**
     * Set to true once a browser has been connected. It guards currentPosition, isEnded and
     * playPauseItem.
     */
    private val isConnected = MutableStateFlow(false)

    private val _isPlaying = MutableStateFlow(false)
    fun isPlaying() = _isPlaying.asStateFlow()

    /**
     * Null means the speed is not known yet, and updateSpeed treats null as the start of its
     * cycle.
     */
    private val _playbackSpeed = NullableMutableStateFlow<PodcastPlaybackSpeed?>()
    fun getPlaybackSpeed() = _playbackSpeed.asStateFlow()

    private val _playbackMetadata = MutableStateFlow(getEmptyMetaData())
    fun getPlaybackMetadata() = _playbackMetadata.asStateFlow()

    private val _prepareState = MutableStateFlow(PrepareMediaState.Empty)
    fun getPrepareState() = _prepareState.asStateFlow()

    private fun getEmptyMetaData(): PodcastMediaMetaData {
        return PodcastMediaMetaData(
            mediaType = PodcastMediaType.None, title = "", description = "", albumTitle = "",
            artworkUri = Uri.EMPTY, duration = 0
        )
    }

    /**
     * Clamped to the known duration, so a position of 61000 with a duration of 60000 reports
     * 60000. It returns 0 before any connection.
     */
    val currentPosition: Long get() {
        return if (isConnected.value) minOf(mediaBrowserNew.currentPosition, _playbackMetadata.value.duration)
        else 0
    }

    fun isEnded(): Boolean {
        // Allows 2000 ms of slack below the duration, so with a duration of 60000 an ended state
        // at position 58500 still counts as ended.
        if (isConnected.value && mediaBrowserNew.playbackState == Player.STATE_ENDED && currentPosition >= _playbackMetadata.value.duration - 2000)
            return true
        return false
    }

    fun initMediaBrowser(
        onInitCompleted: (() -> Unit)? = null,
    ) {
        // Runs on the main thread, which becomes the browser's application thread. Immediate
        // dispatch skips re-posting when the caller is already on main.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            if (!::mediaBrowserNew.isInitialized || !mediaBrowserNew.isConnected) {
                val builtBrowser = MediaBrowser.Builder(
                    context,
                    SessionToken(context, ComponentName(context, PodcastService::class.java))
                ).buildAsync().await()

                // Checked again after the await because another call may have connected a browser
                // during the build. In that case the newly built browser is discarded.
                if (::mediaBrowserNew.isInitialized && mediaBrowserNew.isConnected) {
                    builtBrowser.release()
                } else {
                    // A stale, disconnected browser loses the listener and is released before the
                    // new one replaces it.
                    if (::mediaBrowserNew.isInitialized) {
                        controllerListener?.let { mediaBrowserNew.removeListener(it) }
                        mediaBrowserNew.release()
                    }
                    controllerListener = MediaControllerListener()
                    builtBrowser.addListener(controllerListener!!)
                    isConnected.update { true }
                    mediaBrowserNew = builtBrowser
                }
            }
            // Invoked even when an existing connected browser is reused, so callers get the
            // callback after every call.
            onInitCompleted?.invoke()
        }
    }

    fun playPauseItem() {
        if (!isConnected.value) return
        if (mediaBrowserNew.isPlaying) mediaBrowserNew.pause()
        else if (mediaBrowserNew.isConnected && !mediaBrowserNew.isPlaying) mediaBrowserNew.play()
    }

    fun stopConnection() {
        if (!::mediaBrowserNew.isInitialized) {
            resetValues(true)
            return
        }
        // Sent before release because a released controller can no longer send commands.
        mediaBrowserNew.sendCustomCommand(
            SessionCommand("stopSession", Bundle.EMPTY), Bundle.EMPTY
        )
        mediaBrowserNew.release()
        resetValues(true)
    }

    private fun resetValues(
        resetMetaData: Boolean
    ) {
        _prepareState.update { PrepareMediaState.Empty }
        _isPlaying.update { false }
        _playbackSpeed.update { null }
        // Metadata survives when resetMetaData is false, so a new item keeps the old title until
        // the listener replaces it.
        if (resetMetaData) _playbackMetadata.update { getEmptyMetaData() }
    }

    fun setMediaItem(
        mediaItem: MediaItem,
        mediaType: PodcastMediaType,
        withPrepare: Boolean,
    ) {
        resetValues(false)
        _playbackMetadata.update {
            it.copy(mediaType = mediaType)
        }
        mediaBrowserNew.setMediaItem(mediaItem)
        // The media type also decides whether playback starts automatically and where it resumes.
        if (withPrepare) prepareMediaPlay(mediaType.play, mediaType.position)
    }

    private fun prepareMediaPlay(play: Boolean, position: Long) {
        _prepareState.update { PrepareMediaState.Preparing }
        mediaBrowserNew.prepare()
        mediaBrowserNew.playWhenReady = play
        // The seek is deferred and applied by the listener when the player reports STATE_READY.
        controllerListener?.setLastPosition(position)
    }

    fun seekTo(to: Long) {
        mediaBrowserNew.seekTo(to)
    }

    fun seekForward() {
        mediaBrowserNew.seekForward()
    }

    fun seekBack() =
        mediaBrowserNew.seekBack()

    fun updateSpeed() {
        // Cycles through 1, 1.5, 1.75, 2, 0.75 and back to 1, and null starts at 1. The flow is
        // not written here; onPlaybackParametersChanged stores the new speed once the player
        // applies it.
        val newSpeedValue = when (_playbackSpeed.value) {
            null -> PodcastPlaybackSpeed.SPEED_1
            PodcastPlaybackSpeed.SPEED_1 -> PodcastPlaybackSpeed.SPEED_1_5
            PodcastPlaybackSpeed.SPEED_1_5 -> PodcastPlaybackSpeed.SPEED_1_75
            PodcastPlaybackSpeed.SPEED_1_75 -> PodcastPlaybackSpeed.SPEED_2
            PodcastPlaybackSpeed.SPEED_2 -> PodcastPlaybackSpeed.SPEED_0_75
            PodcastPlaybackSpeed.SPEED_0_75 -> PodcastPlaybackSpeed.SPEED_1
        }.speedValue
        mediaBrowserNew.setPlaybackSpeed(newSpeedValue)
    }

    private inner class MediaControllerListener : Player.Listener {
        private var lastPosition: Long = 0

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // Changes are ignored while buffering, so a brief stall does not flip the exposed
            // state to paused.
            if (mediaBrowserNew.playbackState != Player.STATE_BUFFERING) _isPlaying.update { isPlaying }
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            super.onMediaMetadataChanged(mediaMetadata)
            // Overwrites only when the stored title is empty or differs. copy keeps the media type
            // and duration.
            if (_playbackMetadata.value.title.isEmpty() ||
                _playbackMetadata.value.title != mediaMetadata.title
            ) _playbackMetadata.update {
                it.copy(
                    title = mediaMetadata.title?.toString() ?: "",
                    albumTitle = mediaMetadata.albumTitle?.toString() ?: "",
                    description = mediaMetadata.description?.toString() ?: "",
                    artworkUri = mediaMetadata.artworkUri ?: Uri.EMPTY,
                )
            }
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            super.onPlaybackParametersChanged(playbackParameters)
            // Writes only when the speed really changed, converted by getPodcastPlaybackSpeed.
            if (playbackParameters.speed != _playbackSpeed.value?.speedValue)
                _playbackSpeed.update { getPodcastPlaybackSpeed(playbackParameters.speed) }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Any player error marks preparation as failed, whatever the current stage.
            _prepareState.update { PrepareMediaState.Failed }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // In effect this condition means "not already Success".
                    if (_prepareState.value == PrepareMediaState.Preparing || _prepareState.value != PrepareMediaState.Success)
                        _prepareState.update { PrepareMediaState.Success }
                    // The duration is refreshed unless it is already positive and equal to the
                    // player's. For example, a stored 0 takes the player's value on the first
                    // ready.
                    if (!(
                                (_playbackMetadata.value.duration) > 0 && _playbackMetadata.value.duration == mediaBrowserNew.duration
                                )
                    ) _playbackMetadata.update { it.copy(duration = mediaBrowserNew.duration) }
                    // This only fills in the initial value; later changes arrive through
                    // onPlaybackParametersChanged.
                    if (_playbackSpeed.value == null)
                        _playbackSpeed.update { getPodcastPlaybackSpeed(mediaBrowserNew.playbackParameters.speed) }
                    // Apply the start position requested in prepareMediaPlay once the media is ready
                    if (lastPosition > 0) {
                        mediaBrowserNew.seekTo(lastPosition)
                        // Cleared so that later ready transitions, such as after buffering, do not
                        // seek back again.
                        lastPosition = 0
                    }
                }

                Player.STATE_BUFFERING -> {
                    // Buffering after Success, for example a stall during playback, does not move
                    // the state back. From Empty or Failed it moves to Preparing.
                    if (_prepareState.value != PrepareMediaState.Preparing && _prepareState.value != PrepareMediaState.Success)
                        _prepareState.update { PrepareMediaState.Preparing }
                }
            }
        }

        fun setLastPosition(position: Long) {
            lastPosition = position
        }
    }
}
