/*
 * Declares the contract for the media player control screen. The view reports back, seek,
 * play/pause, skip and speed taps to its Listener, and its owner pushes play state, seek position,
 * track details and speed back into it.
 */
package tr.com.privolix.arabee.ui.podcast.view

import android.view.View
import tr.com.privolix.arabee.services.podcast.PodcastMediaMetaData
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface MediaControllerView : ObservableViewMvc<MediaControllerView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun onBackClicked()
        fun updateDurationFromUser(duration: Long)
        fun onPlayPauseMediaClicked()
        fun fastForward()
        fun rewind()
        fun onPlaybackSpeedClicked()
    }

    fun changePlayPauseIcon(isPlaying: Boolean?)
    fun updateSeekbar(progress: Long)
    fun setMediaMetaDataViewDetails(metaData: PodcastMediaMetaData)
    fun setPlaybackSpeed(speed: Float)
}
