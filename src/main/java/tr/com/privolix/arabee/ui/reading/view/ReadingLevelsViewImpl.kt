/*
 * Implements the reading-levels screen. It inflates its layout once in init, wires up a
 * ReadingLevelAdapter with itself as the adapter's listener, and relays level taps and back-icon
 * taps to every registered Listener. setLevels swaps the loading shimmer for the list and fills
 * it. destroyView drops the binding, after which setLevels does nothing.
 */
package tr.com.privolix.arabee.ui.reading.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentReadingLevelsBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextLevel
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.reading.adapter.ReadingLevelAdapter

class ReadingLevelsViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) :
    BaseObservableViewMvc<ReadingLevelsView.Listener>(),
    ReadingLevelsView,
    ReadingLevelAdapter.LevelListener {

    private var _binding: FragmentReadingLevelsBinding? = null

    /**
     * Throws a NullPointerException once destroyView has cleared _binding, so calls made after
     * that must check _binding first, as setLevels does.
     */
    private val binding: FragmentReadingLevelsBinding
        get() = _binding!!

    private var readingLevelAdapter: ReadingLevelAdapter? = null

    init {
        _binding = FragmentReadingLevelsBinding.inflate(inflater, parent, false)
        rootView = binding.root

        readingLevelAdapter = ReadingLevelAdapter(arrayListOf(), this)
        binding.rvReadingLevels.adapter = readingLevelAdapter

        binding.collapseTopBar.setOnIconClickListener {
            listeners.forEach {
                it.onBackClicked()
            }
        }
    }

    override fun setLevels(levels: List<TextLevel>) {
        if (_binding == null) return

        binding.svcReadingLevels.apply {
            visibility = View.GONE
            stopShimmer()
        }
        binding.llReadingLevels.visibility = View.VISIBLE

        // The {0} placeholder in the levels_with_number resource is replaced by the list size, for
        // example "3" for three levels.
        binding.tvLevelCount.text =
            rootContext.getString(R.string.levels_with_number)
                .replace("{0}", levels.size.toString())

        readingLevelAdapter?.updateData(levels)
    }

    override fun onLevelClicked(
        textLevels: TextLevel,
        position: Int
    ) {
        listeners.forEach {
            it.onLevelClicked(textLevels, position)
        }
    }

    override fun onClick(v: View) {
    }

    override fun destroyView() {
        _binding = null
    }
}
