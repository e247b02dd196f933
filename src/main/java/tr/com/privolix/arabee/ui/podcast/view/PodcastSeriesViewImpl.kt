/*
 * Wraps the inflated podcast series layout as an observable view. It shows a shimmer placeholder
 * until a series list arrives, then swaps to the list and passes back-icon and series clicks on to
 * every registered listener. The binding is nullable and destroyView clears it, so the update
 * methods go through _binding and skip view work once the view is gone.
 */
package tr.com.privolix.arabee.ui.podcast.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updatePadding

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentPodcastSeriesNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.podcast.adapter.PodcastSeriesAdapterNew

class PodcastSeriesViewImpl (
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<PodcastSeriesView.Listener>(), PodcastSeriesView,
    PodcastSeriesAdapterNew.PodcastSeriesListener {

    private var _binding: FragmentPodcastSeriesNewBinding? = FragmentPodcastSeriesNewBinding.inflate(inflater,parent,false)
    /**
     * This non-null shortcut is read only in init. After destroyView sets _binding to null, any
     * read here throws.
     */
    private val binding: FragmentPodcastSeriesNewBinding
        get() = _binding!!

    private val seriesAdapter = PodcastSeriesAdapterNew(ArrayList(),this)

    init {
        // The base class exposes rootView, so it must be set before the view is handed out.
        rootView = binding.root

        binding.collapseInnerTopBar.setOnIconClickListener {
            for (listener in listeners) listener.onBackClicked()
        }

        binding.rvSeries.adapter = seriesAdapter
    }

    override fun setSeriesList(series: List<PodcastSeries>) {
        _binding?.let {
            it.svShimmer.visibility = View.GONE
            it.sflPodcastSeries.visibility = View.GONE
            it.sflPodcastSeries.stopShimmer()
            it.rvSeries.visibility = View.VISIBLE
        }

        // This runs even after destroyView, so the adapter still gets the new data when the views
        // are gone.
        seriesAdapter.updateData(series = series)
    }

    override fun startShimmer() {
        _binding?.let{
            it.sflPodcastSeries.startShimmer()
        }
    }

    override fun onClick(p0: View?) {
    }

    override fun setListBottomPadding(height: Int) {
        _binding?.rvSeries?.let {
            // Bottom padding is height plus margin_8 in pixels. For example, a height of 120 with
            // margin_8 resolving to 24 px gives 144.
            it.updatePadding(bottom = height + rootContext.resources.getDimensionPixelOffset(R.dimen.margin_8))
        }
    }

    override fun onSeriesClicked(view: View, seriesId: Long, seriesTitle: String) {
        listeners.forEach {
            it.onSeriesClicked(view, seriesId,seriesTitle)
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
