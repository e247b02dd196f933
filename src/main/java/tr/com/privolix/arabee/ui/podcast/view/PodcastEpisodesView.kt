/*
 * Declares the contract for a podcast series' episode list screen. The view reports back taps and
 * per-episode play/pause, download and locked taps to its Listener. Its owner supplies series
 * details, the episode list, progress maps keyed by Int, the play state and list padding.
 */
package tr.com.privolix.arabee.ui.podcast.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodeItem
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface PodcastEpisodesView : ObservableViewMvc<PodcastEpisodesView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun onBackClicked()
        fun onPlayPauseClicked(position: Int, episode: PodcastEpisode)
        /**
         * clickPerformed is handed to the listener, which decides whether and when to invoke it.
         */
        fun onDownloadEpisodeClicked(position: Int, episode: PodcastEpisode, clickPerformed: () -> Unit)
        fun onLockedEpisodeCLicked()
    }

    fun changePlayPauseIcon(playing: Boolean)
    fun setSeriesInfo(series: PodcastSeries)
    fun setEpisodesList(episodes: List<PodcastEpisode>, episodeProgressMap: Map<Int, EpisodeItem>, playingItemState: Pair<Int, Boolean>?)
    fun updateDownloadMap(progressMap: Map<Int, EpisodeItem>)
    fun setListBottomPadding(height: Int)
}
