/*
 * Contract for the home activity's view. The presenter pushes podcast mini-player state (loading,
 * metadata, play/pause icon, seek progress), toggles the assignment tab and its badge, and drives
 * the network status display. Listeners receive the player control taps and the height of the
 * rendered controls.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View
import androidx.navigation.NavController
import tr.com.privolix.arabee.services.podcast.PodcastMediaMetaData
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc

interface HomeActView : ObservableViewMvc<HomeActView.Listener>, View.OnClickListener {

    interface Listener {
        fun onPlaybackControlsRendered(viewHeight: Int)
        fun onPlaybackPlayPauseClicked()
        fun onPlaybackDriveModeClicked()
    }

    fun setFragment(id: Int)
    val navController: NavController
    fun setInitialPlaybackControls(
        isPlaying: Boolean,
        initialPlaybackPosition: Long
    )
    fun setPlaybackItemLoading()
    fun setPlaybackMetaData(metadata: PodcastMediaMetaData)
    fun showAssignmentTab(show: Boolean)
    fun updateSeekbar(progress: Long)
    fun changePlayPauseIcon(playing: Boolean)
    fun showAssignmentTabBadge(show: Boolean)
    fun updateNetworkStatus(show: Boolean)
}
