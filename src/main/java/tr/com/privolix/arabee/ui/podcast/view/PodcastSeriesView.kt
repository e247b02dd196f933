/*
 * Declares the contract for the podcast series list screen. The view reports series taps, with the
 * tapped View, id and title, and back taps to its Listener. The owner supplies the series list and
 * bottom padding, and starts the shimmer effect.
 */
package tr.com.privolix.arabee.ui.podcast.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.podcast.PodcastSeries
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface PodcastSeriesView : ObservableViewMvc<PodcastSeriesView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        fun onSeriesClicked(view: View, seriesId: Long, seriesTitle: String)
        fun onBackClicked()
    }

    fun setSeriesList(series: List<PodcastSeries>)

    fun setListBottomPadding(height: Int)

    fun startShimmer()
}
