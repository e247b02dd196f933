/*
 * Shows podcast episodes in a RecyclerView, giving each row a lock, download-progress, download or
 * play/pause icon based on the episode's unlock status, its entry in downloadingMap and the single
 * playingItem. The host pushes state in through updateData, which rebinds every row, and through
 * updateProgressMap and updatePlayingItem, which send payload strings so that only the icon and
 * status views are redrawn. Row clicks go to PodcastEpisodesListener by three routes: locked,
 * needs download or failed, and play/pause. Both maps and playingItem are keyed by adapter
 * position, so they must stay in the same order as episodeList.
 */
package tr.com.privolix.arabee.ui.podcast.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemPodcastEpisodeNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodeItem
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodeState
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode

/**
 * episodeList and downloadingMap are cleared and refilled in place by updateData, so the
 * collections the caller passed in change too.
 */
class PodcastEpisodesAdapterNew(
    private val episodeList: ArrayList<PodcastEpisode>,
    private val downloadingMap: MutableMap<Int, EpisodeItem>,
    private val listener: PodcastEpisodesListener? = null
) :
    RecyclerView.Adapter<PodcastEpisodesAdapterNew.EpisodeViewHolder>() {
    /**
     * Per-position flag: the download-click callback sets it to true, and updateProgressMap sets
     * it to false on DONE_DOWNLOADING or ERROR. updateData empties it.
     */
    private val prepareMap = mutableMapOf<Int, Boolean>()
    /**
     * Holds the selected row's position and whether it is playing; null means no row is selected.
     * A play click sets the flag to false until updatePlayingItem supplies the real value.
     */
    private var playingItem: Pair<Int, Boolean>? = null

    inner class EpisodeViewHolder(val binding: ListItemPodcastEpisodeNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindEpisode(position: Int) {
            binding.tvEpName.text = episodeList[position].title
            binding.tvEpDesc.text = episodeList[position].description

            // The string's "{0}" placeholder gets the minutes, so a durationInMin of 12 puts "12"
            // in its place.
            val epDurationText =
                binding.root.context.getString(R.string.episode_length_min)
                    .replace("{0}", episodeList[position].durationInMin.toString())
            binding.tvEpDuration.text = epDurationText

            binding.llEpItem.setOnClickListener {
                onClickListener(position)
            }

            // This runs last because bindDownloadingEp may call bindPlayState, which can replace
            // the duration text with the "playing now" string.
            bindDownloadingEp(position)
        }

        /**
         * Shared by full binds and PAYLOAD_DOWNLOAD_PROGRESS binds. For an unlocked row with no
         * downloadingMap entry, no icon view is touched.
         */
        fun bindDownloadingEp(position: Int) {
            val episode = episodeList[position]

            if (episode.unlocked == UnlockedStatus.Locked) {
                // displayedChild is only assigned when it differs from the current child, so
                // repeated progress payloads don't set the same child again.
                if (binding.vpIcon.displayedChild != isPausing) binding.vpIcon.displayedChild =
                    isPausing
                binding.ivPlay.setImageResource(R.drawable.ic_podcast_lock_new)
            } else {
                downloadingMap[position]?.let {
                    if (it.state == EpisodeState.DOWNLOADING && it.progress.totalBytes > 0) {
                        if (binding.vpIcon.displayedChild != iconDownloadProgress) binding.vpIcon.displayedChild =
                            iconDownloadProgress
                        // Integer percent: 512 current bytes of 2048 gives 512*100/2048 = 25. The
                        // totalBytes > 0 check rules out division by zero.
                        binding.pbDownload.progress =
                            (it.progress.currentBytes * 100 / it.progress.totalBytes).toInt()
                    } else if (it.state == EpisodeState.NEED_DOWNLOAD || it.state == EpisodeState.ERROR) {
                        if (binding.vpIcon.displayedChild != isPausing) binding.vpIcon.displayedChild =
                            isPausing
                        binding.ivPlay.setImageResource(R.drawable.ic_podcast_download_new)
                    } else {
                        binding.ivPlay.setImageResource(R.drawable.ic_play_media_new)
                        bindPlayState(position)
                    }
                }
            }
        }

        /**
         * A row shows as playing only if it is playingItem's position and the flag is true.
         * Otherwise the duration text comes back and vBottomPath is re-enabled.
         */
        fun bindPlayState(position: Int) {
            playingItem?.let {
                if (position == it.first && it.second) {
                    // playing state is active
                    if (binding.vpIcon.displayedChild != isPlaying) {
                        binding.vpIcon.displayedChild = isPlaying
                    }
                    binding.tvEpDuration.text =
                        binding.root.context.getString(R.string.episode_playing_now)
                    binding.ivEpStatus.setImageResource(R.drawable.ic_completed_target_with_true_purple)
                    binding.vBottomPath.isEnabled = false
                } else {
                    // playing state is not active
                    if (binding.vpIcon.displayedChild != isPausing) {
                        binding.vpIcon.displayedChild = isPausing
                    }
                    binding.ivEpStatus.setImageResource(R.drawable.ic_target_indicator)
                    binding.vBottomPath.isEnabled = true
                    val epDurationText =
                        binding.root.context.getString(R.string.episode_length_min)
                            .replace("{0}", episodeList[position].durationInMin.toString())
                    binding.tvEpDuration.text = epDurationText
                }
            } ?: run {
                // playing state is not active
                if (binding.vpIcon.displayedChild != isPausing) {
                    binding.vpIcon.displayedChild = isPausing
                }
                binding.ivEpStatus.setImageResource(R.drawable.ic_target_indicator)
                binding.vBottomPath.isEnabled = true
                val epDurationText =
                    binding.root.context.getString(R.string.episode_length_min)
                        .replace("{0}", episodeList[position].durationInMin.toString())
                binding.tvEpDuration.text = epDurationText
            }
        }


        /**
         * A row with no downloadingMap entry takes the play/pause route, the same as a downloaded
         * one.
         */
        private fun onClickListener(position: Int) {
            val episode = episodeList[position]

            if (episode.unlocked == UnlockedStatus.Locked) {
                listener?.onLockedEpClicked()
            } else {
                val item = downloadingMap[position]
                if (item != null && ((item.state == EpisodeState.NEED_DOWNLOAD) || (item.state == EpisodeState.ERROR))) {
                    // The listener gets a callback that marks this position in prepareMap when
                    // invoked.
                    listener?.onEpDownloadClicked(
                        position,
                        episodeList[position]
                    ) { prepareMap[position] = true }
                } else {
                    val previousItem = playingItem
                    // The new selection starts out not playing. The clicked row itself is only
                    // redrawn when updatePlayingItem runs.
                    playingItem = position to false
                    // Example: previous (3, true), clicking row 5 stores (5, false) and notifies
                    // row 3, whose bindPlayState then draws it paused because 3 != 5.
                    if (previousItem != null && previousItem.first != position) {
                        notifyItemChanged(previousItem.first, PAYLOAD_PLAYING_STATE)
                    }
                    listener?.onEpPlayPauseClicked(
                        position,
                        episodeList[position],
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val binding =
            ListItemPodcastEpisodeNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpisodeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return episodeList.size
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        holder.bindEpisode(position)
    }

    override fun onBindViewHolder(
        holder: EpisodeViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads for one row can pile up, so each one is applied in turn, and unknown payloads
        // are ignored. An empty list goes to super, which calls the full two-argument bind.
        if (payloads.isNotEmpty()) {
            for (p in payloads) {
                when (p) {
                    PAYLOAD_DOWNLOAD_PROGRESS -> holder.bindDownloadingEp(position)
                    PAYLOAD_PLAYING_STATE -> holder.bindPlayState(position)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Replaces all episode, download and play state together and rebinds every row.
     */
    fun updateData(
        episodes: List<PodcastEpisode>,
        episodeProgressMap: Map<Int, EpisodeItem>,
        playingItemState: Pair<Int, Boolean>?
    ) {
        prepareMap.clear()

        episodeList.clear()
        episodeList.addAll(episodes)

        downloadingMap.clear()
        downloadingMap.putAll(episodeProgressMap)

        playingItem = playingItemState

        notifyDataSetChanged()
    }

    /**
     * Merges new entries into downloadingMap. A row is only notified in states that change its
     * drawing, so DOWNLOADING with a totalBytes of 0 is stored but not redrawn.
     */
    fun updateProgressMap(epProgress: Map<Int, EpisodeItem>) {
        epProgress.forEach {
            downloadingMap[it.key] = it.value
            if ((it.value.state == EpisodeState.DONE_DOWNLOADING) || (it.value.state == EpisodeState.ERROR)) {
                prepareMap[it.key] = false
            }
            with(it.value) {
                if ((state == EpisodeState.DOWNLOADING && progress.totalBytes > 0) ||
                    (state == EpisodeState.NEED_DOWNLOAD) ||
                    (state == EpisodeState.ERROR) ||
                    (state == EpisodeState.DONE_DOWNLOADING)
                ) {
                    notifyItemChanged(it.key, PAYLOAD_DOWNLOAD_PROGRESS)
                }
            }
        }
    }

    /**
     * Keeps the selected position and updates only its playing flag. Does nothing when no row is
     * selected.
     */
    fun updatePlayingItem(playing: Boolean) {
        playingItem?.let {
            playingItem = it.first to playing
            notifyItemChanged(it.first, PAYLOAD_PLAYING_STATE)
        }
    }

    companion object {
        private const val PAYLOAD_DOWNLOAD_PROGRESS = "PAYLOAD_DOWNLOAD_PROGRESS"
        private const val PAYLOAD_PLAYING_STATE = "PAYLOAD_PLAYING_STATE"
        /**
         * Child indices inside vpIcon: 0 holds the ivPlay image (lock, download or play), 1 is the
         * playing view and 2 is the download progress bar.
         */
        private const val iconDownloadProgress = 2
        private const val isPlaying = 1
        private const val isPausing = 0
    }
}
