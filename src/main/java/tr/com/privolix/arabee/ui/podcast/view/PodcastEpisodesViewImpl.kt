/*
 * Inflates the episode list screen for one series and relays header and row events to registered
 * listeners. It implements the adapter's PodcastEpisodesListener itself, so row taps pass from
 * PodcastEpisodesAdapterNew through this class to each PodcastEpisodesView.Listener. Data calls
 * from the owner go straight to the adapter, which holds the episodes, the progress map and the
 * playing state.
 */
package tr.com.privolix.arabee.ui.podcast.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentPodcastEpisodesNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodeItem
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.podcast.adapter.PodcastEpisodesAdapterNew
import tr.com.privolix.arabee.ui.podcast.adapter.PodcastEpisodesListener
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class PodcastEpisodesViewImpl(
    inflater: LayoutInflater, parent: ViewGroup?, seriesId: Long
) : BaseObservableViewMvc<PodcastEpisodesView.Listener>(), PodcastEpisodesView, PodcastEpisodesListener {

    /**
     * The adapter starts empty with this class as its callback, and setEpisodesList fills it
     * later.
     */
    private var episodesAdapter = PodcastEpisodesAdapterNew(ArrayList(), LinkedHashMap(), this)
    private var _binding: FragmentPodcastEpisodesNewBinding? = null
    private val binding get() = checkNotNull(_binding)

    init {
        _binding = FragmentPodcastEpisodesNewBinding.inflate(inflater, parent, false)
        rootView = binding.root
        binding.collapseInnerTopBar.setOnIconClickListener() {
            for (listener in listeners) {
                listener.onBackClicked()
            }
        }
        // Gives the content a per-series name for shared-element transitions. For example,
        // seriesId 42 gives "series_42".
        binding.llEpisodesContent.transitionName = "series_$seriesId"
        binding.rvEpisodes.adapter = episodesAdapter
    }

    override fun setSeriesInfo(series: PodcastSeries) {
        _binding?.apply {
            tvSeriesName.text = series.title
            tvSeriesDesc.text = series.description
            // Replaces the {count} placeholder in the localized string. For example, episodeCount
            // 12 replaces the placeholder with "12".
            tvEpisodeCount.text =
                root.context.getString(R.string.count_episode).replace("{count}", series.episodeCount.toString())
            loadImageIntoWithPlaceholder(root.context, ivSeriesImage, series.icon)
        }
    }

    override fun setEpisodesList(
        episodes: List<PodcastEpisode>,
        episodeProgressMap: Map<Int, EpisodeItem>,
        playingItemState: Pair<Int, Boolean>?
    ) {
        episodesAdapter.updateData(episodes, episodeProgressMap, playingItemState)
    }

    override fun updateDownloadMap(progressMap: Map<Int, EpisodeItem>) {
        episodesAdapter.updateProgressMap(progressMap)
    }

    override fun onEpPlayPauseClicked(position: Int, episode: PodcastEpisode) {
        for (listener in listeners) {
            listener.onPlayPauseClicked(position, episode)
        }
    }

    /**
     * Passes clickPerformed through unchanged to every listener.
     */
    override fun onEpDownloadClicked(position: Int, episode: PodcastEpisode, clickPerformed: () -> Unit) {
        for (listener in listeners) {
            listener.onDownloadEpisodeClicked(position, episode, clickPerformed)
        }
    }

    override fun onLockedEpClicked() {
        for (listener in listeners) {
            listener.onLockedEpisodeCLicked()
        }
    }

    override fun changePlayPauseIcon(playing: Boolean) {
        // Only the play flag is passed here. The adapter decides which row it applies to from the
        // state last given to setEpisodesList.
        episodesAdapter.updatePlayingItem(playing)
    }

    override fun setListBottomPadding(height: Int) {
        _binding?.rvEpisodes?.run {
            // Keeps the other paddings and sets the bottom to height plus margin_4, so the last
            // episode is not hidden behind whatever occupies that height.
            setPadding(paddingLeft, paddingTop, paddingRight, height + rootContext.resources.getDimensionPixelOffset(R.dimen.margin_4))
        }
    }

    /**
     * Left empty because the back tap is wired through collapseInnerTopBar's icon listener rather
     * than through this method.
     */
    override fun onClick(v: View?) {}

    override fun destroyView() {
        _binding = null
    }
}
