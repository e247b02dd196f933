/*
 * Shows a podcast's episodes in a RecyclerView: one header row at adapter position 0, then one
 * card per episode, so an episode's index is its adapter position minus one. Each card is drawn
 * from three pieces of state: the episode list, a map of download entries keyed by episode index,
 * and playingItem, which holds an episode index and whether it is playing. updateData replaces all
 * of this state and redraws every row. updateProgressMap and updatePlayingItem redraw single rows
 * instead, passing a string payload that the three-argument onBindViewHolder sends to
 * bindDownloadingEp or bindPlayState. Card clicks go to the listener as a locked, download or
 * play/pause action.
 */
package tr.com.privolix.arabee.ui.podcast.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemPodcastEpisodeBinding
import tr.com.privolix.arabee.databinding.ListItemPodcastEpisodeHeaderBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodeItem
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.EpisodeState
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastEpisode

/**
 * The list and the map passed in are cleared and refilled in place by updateData, so the caller's
 * references always hold what the adapter shows.
 */
class PodcastEpisodesAdapter(
    private val episodeList: ArrayList<PodcastEpisode>,
    private val downloadingMap: MutableMap<Int, EpisodeItem>,
    private val listener: PodcastEpisodesListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val typeEpHeader = 1
        private const val typeEpCard = 2

        private const val iconNormal = 0
        private const val iconDownloadProgress = 1

        /**
         * Offset between adapter positions and episode indices; for example, adapter position 3
         * draws episodeList[2], and index 2 is notified at position 3.
         */
        private const val HEADER_ITEM_POS = 1

        private const val PAYLOAD_DOWNLOAD_PROGRESS = "PAYLOAD_DOWNLOAD_PROGRESS"
        private const val PAYLOAD_PLAYING_STATE = "PAYLOAD_PLAYING_STATE"
    }

    /**
     * Set to true by the callback given to onEpDownloadClicked, and set to false by
     * updateProgressMap on DONE_DOWNLOADING or ERROR; a missing entry leaves the button's enabled
     * state as it was.
     */
    private val prepareMap: MutableMap<Int, Boolean> = mutableMapOf()
    /**
     * The first value is an episode index, not an adapter position.
     */
    private var playingItem: Pair<Int, Boolean>? = null//<position, isPlaying>

    inner class EpisodeViewHolder(
        val binding: ListItemPodcastEpisodeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindEpisode(position: Int) {
            val postPosition = position - HEADER_ITEM_POS
            episodeList[postPosition].let {
                binding.apply {
                    tvEpName.text = it.title
                    tvEpDesc.text = it.description
                    llEpItem.setOnClickListener { onClickListener(postPosition) }
                    tvEpDuration.text = root.context.getString(R.string.episode_length_min)
                        .replace("{0}", it.durationInMin.toString())

                    bindDownloadingEp(position - HEADER_ITEM_POS)
                }
            }
        }

        /**
         * Checks the lock before the download entry, so a locked episode always shows the lock
         * icon. With no entry for the index the method returns without touching the views, keeping
         * whatever a recycled holder last drew.
         */
        fun bindDownloadingEp(postPosition: Int) {
            episodeList[postPosition].apply {
                if (unlocked == UnlockedStatus.Locked) {
                    binding.flPlayPause.isEnabled = true
                    if (binding.vsIcon.displayedChild != iconNormal)
                        binding.vsIcon.displayedChild = iconNormal
                    binding.ivPlayPause.setImageResource(R.drawable.ic_podcast_lock)
                    return
                }

                val item = downloadingMap[postPosition] ?: return

                // A DOWNLOADING entry with totalBytes of 0 skips this branch, which also avoids a
                // divide by zero. Multiplying before dividing keeps an integer percent: 2,500,000
                // of 10,000,000 bytes gives 25.
                if (item.state == EpisodeState.DOWNLOADING && item.progress.totalBytes > 0) {
                    binding.flPlayPause.isEnabled = false
                    if (binding.vsIcon.displayedChild != iconDownloadProgress)
                        binding.vsIcon.displayedChild = iconDownloadProgress
                    binding.pbDownload.progress =
                        (item.progress.currentBytes * 100 / item.progress.totalBytes).toInt()
                } else if (item.state == EpisodeState.NEED_DOWNLOAD || item.state == EpisodeState.ERROR) {
                    // Only an explicit false re-enables the button, so an episode that is still
                    // preparing stays disabled after its entry returns to NEED_DOWNLOAD.
                    if (prepareMap[postPosition] == false) {
                        binding.flPlayPause.isEnabled = true
                    }
                    if (binding.vsIcon.displayedChild != iconNormal)
                        binding.vsIcon.displayedChild = iconNormal
                    binding.ivPlayPause.setImageResource(R.drawable.ic_download)
                } else {
                    binding.flPlayPause.isEnabled = true
                    if (binding.vsIcon.displayedChild != iconNormal)
                        binding.vsIcon.displayedChild = iconNormal
                    bindPlayState(postPosition)
                }
            }
        }

        fun bindPlayState(postPosition: Int) {
            // The card shows the pause icon and the playing-now text only when the index matches
            // and the flag is true; otherwise the duration text is restored.
            if (playingItem != null && postPosition == playingItem!!.first && playingItem?.second == true) {
                binding.ivPlayPause.setImageResource(R.drawable.ic_pause_media)
                binding.tvEpDuration.text =
                    binding.root.context.getString(
                        R.string.episode_playing_now
                    )
            } else {
                binding.ivPlayPause.setImageResource(R.drawable.ic_play_media)
                binding.tvEpDuration.text =
                    binding.root.context.getString(R.string.episode_length_min)
                        .replace("{0}", episodeList[postPosition].durationInMin.toString())
            }
        }

        /**
         * Decides the action in a fixed order: a locked episode, then an episode that needs a
         * download, then play/pause.
         */
        private fun onClickListener(postPosition: Int) {
            episodeList[postPosition].also { item ->
                if (item.unlocked == UnlockedStatus.Locked) {
                    listener?.onLockedEpClicked()
                    return@onClickListener
                }

                val epItem = downloadingMap[postPosition]
                if (epItem != null
                    && (epItem.state == EpisodeState.NEED_DOWNLOAD || epItem.state == EpisodeState.ERROR)
                ) {
                    // The lambda marks the index as preparing and disables the button, but only if
                    // the listener invokes it.
                    listener?.onEpDownloadClicked(postPosition, episodeList[postPosition]) {
                        prepareMap[postPosition] = true
                        binding.flPlayPause.isEnabled = false
                    }
                    return@onClickListener
                }

                // play
                playingItem.also {
                    // The tapped episode becomes the current item, marked not playing until
                    // updatePlayingItem reports otherwise. The previous item's row is redrawn so
                    // it drops its pause icon. Tapping the same episode again sends no redraw.
                    playingItem = Pair(postPosition, false)
                    if (it != null && it.first != postPosition) {
                        notifyItemChanged(
                            it.first + HEADER_ITEM_POS,
                            PAYLOAD_PLAYING_STATE
                        )
                    }
                }

                listener?.onEpPlayPauseClicked(postPosition, episodeList[postPosition])
            }
        }
    }

    inner class EpisodeHeaderViewHolder(
        val binding: ListItemPodcastEpisodeHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindHeader() {
            binding.tvEpCount.text =
                binding.root.context.getString(R.string.episode_count)
                    .replace("{0}", episodeList.size.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == typeEpHeader) {
            val binding = ListItemPodcastEpisodeHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EpisodeHeaderViewHolder(binding)
        }

        val binding = ListItemPodcastEpisodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EpisodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            typeEpHeader -> {
                (holder as EpisodeHeaderViewHolder).bindHeader()
            }
            typeEpCard -> {
                (holder as EpisodeViewHolder).bindEpisode(position)
            }
        }
    }

    /**
     * An empty list shows no rows at all, so the header is hidden too.
     */
    override fun getItemCount() = if (episodeList.isEmpty()) 0 else episodeList.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) typeEpHeader else typeEpCard

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, or on the header row, super falls back to the two-argument
        // onBindViewHolder for a full bind.
        if (payloads.isEmpty() || getItemViewType(position) == typeEpHeader) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // RecyclerView may merge several notifications into one bind, so each payload in the list
        // is applied.
        for (msgType in payloads) {
            if (msgType == PAYLOAD_DOWNLOAD_PROGRESS) {
                (holder as EpisodeViewHolder).bindDownloadingEp(position - HEADER_ITEM_POS)
                continue
            }

            if (msgType == PAYLOAD_PLAYING_STATE) {
                (holder as EpisodeViewHolder).bindPlayState(position - HEADER_ITEM_POS)
                continue
            }
        }
    }

    fun updateData(
        episodes: List<PodcastEpisode>,
        episodeProgressMap: Map<Int, EpisodeItem>,
        playingItemState: Pair<Int, Boolean>?
    ) {
        // Clearing prepareMap here means a replaced list re-enables buttons only after a later
        // DONE_DOWNLOADING or ERROR update.
        prepareMap.clear()

        episodeList.clear()
        episodeList.addAll(episodes)

        downloadingMap.clear()
        downloadingMap.putAll(episodeProgressMap)

        playingItem = playingItemState

        notifyDataSetChanged()
    }

    /**
     * Merges the given entries into the shared map without removing the others. A DOWNLOADING
     * entry whose total size is still 0 is stored but causes no redraw.
     */
    fun updateProgressMap(epProgress: Map<Int, EpisodeItem>) {
        for (epItem in epProgress) {
            downloadingMap[epItem.key] = epItem.value

            if (epItem.value.state == EpisodeState.DONE_DOWNLOADING
                || epItem.value.state == EpisodeState.ERROR
            ) {
                prepareMap[epItem.key] = false
            }

            if (epItem.value.state == EpisodeState.DOWNLOADING && epItem.value.progress.totalBytes > 0
                || epItem.value.state == EpisodeState.NEED_DOWNLOAD
                || epItem.value.state == EpisodeState.ERROR
                || epItem.value.state == EpisodeState.DONE_DOWNLOADING
            ) {
                notifyItemChanged(
                    epItem.key + HEADER_ITEM_POS,
                    PAYLOAD_DOWNLOAD_PROGRESS
                )
            }
        }
    }

    /**
     * Does nothing while no episode has been tapped or set through updateData; otherwise it
     * changes only the playing flag and redraws that row.
     */
    fun updatePlayingItem(playing: Boolean) {
        playingItem?.also {
            playingItem = Pair(it.first, playing)
            notifyItemChanged(it.first + HEADER_ITEM_POS, PAYLOAD_PLAYING_STATE)
        }
    }
}
