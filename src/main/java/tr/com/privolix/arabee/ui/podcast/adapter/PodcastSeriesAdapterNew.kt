/*
 * Lists podcast series in a RecyclerView, where each row shows title, description, episode count
 * and an image loaded with a placeholder. Clicks report the row's root view together with the
 * series id and title to PodcastSeriesListener. updateData refills the list in place and rebinds
 * every row.
 */
package tr.com.privolix.arabee.ui.podcast.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemPodcastSeriesNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

/**
 * seriesList is cleared and refilled by updateData, so the caller's list changes too.
 */
class PodcastSeriesAdapterNew(
    private val seriesList: ArrayList<PodcastSeries>,
    private val listener: PodcastSeriesListener? = null
) : RecyclerView.Adapter<PodcastSeriesAdapterNew.SeriesViewHolder>() {

    interface PodcastSeriesListener {
        fun onSeriesClicked(view: View, seriesId: Long, seriesTitle: String)
    }

    inner class SeriesViewHolder(val binding: ListItemPodcastSeriesNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindSeries(position: Int) {
            with(seriesList[position]) {
                // Gives each row a shared-element name built from its id, for example id 42 gives
                // "series_42".
                binding.root.transitionName = "series_$id"
                binding.tvSeriesName.text = title
                binding.tvSeriesDesc.text = description
                // The "{count}" placeholder gets the number, so 7 episodes puts "7" in its place.
                binding.tvEpisodeCount.text =
                    binding.root.context.getString(R.string.count_episode)
                        .replace("{count}", episodeCount.toString())

                // The listener is set again on every bind, so a recycled holder reports the series
                // it currently shows.
                binding.cvSeriesItem.setOnClickListener {
                    listener?.onSeriesClicked(binding.root, id, title)
                }

                // Load image
                loadImageIntoWithPlaceholder(binding.root.context, binding.ivSeriesImage, icon)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        val binding = ListItemPodcastSeriesNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SeriesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return seriesList.size
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        holder.bindSeries(position)
    }

    fun updateData(series: List<PodcastSeries>) {
        seriesList.clear()
        seriesList.addAll(series)
        notifyDataSetChanged()
    }
}
