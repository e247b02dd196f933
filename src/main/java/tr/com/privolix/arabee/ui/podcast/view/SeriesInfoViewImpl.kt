/*
 * Inflates the series info layout through view binding, fills the title, description and episode
 * count at construction, and forwards close-icon clicks to every registered listener.
 */
package tr.com.privolix.arabee.ui.podcast.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutSeriesInfoBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class SeriesInfoViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    seriesTitle: String,
    seriesDesc: String,
    episodeCount: Int
) : BaseObservableViewMvc<SeriesInfoView.Listener>(), SeriesInfoView {

    private var _binding: LayoutSeriesInfoBinding? = null
    /**
     * Throws a NullPointerException once destroyView has set _binding to null, so no view access
     * is allowed after that.
     */
    private val binding get() = _binding!!


    init {
        // Not attached to parent; the container only supplies layout params, and the host attaches
        // the returned root.
        _binding = LayoutSeriesInfoBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding.tvSeriesTitle.text = seriesTitle
        binding.tvSeriesDesc.text = seriesDesc
        // Any literal "{0}" in the string resource is replaced by the count, so a count of 12 puts
        // "12" in its place.
        binding.tvEpisodeCount.text = rootContext.getString(R.string.episodes_with_number).replace("{0}", episodeCount.toString())

        binding.ivClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only clicks on ivClose are forwarded; a null view has a null id and is ignored.
        if (v?.id == R.id.ivClose) {
            listeners.forEach { listener -> listener.onCloseClicked() }
        }
    }

    override fun destroyView() {
        _binding = null
    }

}
