/*
 * Inflates the reading-texts screen and connects a ReadingTextAdapter to the list, plus the
 * collapsing top bar's title and back icon. Back presses and adapter item clicks, which arrive
 * through TextListener, are passed on unchanged to every listener.
 */
package tr.com.privolix.arabee.ui.reading.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.databinding.FragmentReadingTextsBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.Text
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.reading.adapter.ReadingTextAdapter

class ReadingTextsViewImpl(

    inflater: LayoutInflater,
    parent: ViewGroup?,
    levelTitle: String

) : BaseObservableViewMvc<ReadingTextsView.Listener>(), ReadingTextsView, ReadingTextAdapter.TextListener {

    private var _binding: FragmentReadingTextsBinding? = null
    private val binding get() = checkNotNull(_binding)

    private var readingTextAdapter: ReadingTextAdapter? = null

    init {
        _binding = FragmentReadingTextsBinding.inflate(inflater, parent, false)
        rootView = binding.root

        // The adapter starts with an empty list; updateTexts fills it later.
        readingTextAdapter = ReadingTextAdapter(arrayListOf(), this)
        binding.rvReadingTexts.adapter = readingTextAdapter

        binding.collapseTopBar.setTopBarTitle(levelTitle)
        // The back icon is handled by this lambda rather than by onClick.
        binding.collapseTopBar.setOnIconClickListener {
            listeners.forEach {
                it.onBackClicked()
            }
        }
    }

    override fun updateTexts(readingTexts: List<Text>?) {
        // A null list is ignored and the adapter keeps its current data; an empty list is passed
        // on to the adapter.
        readingTexts?.let { texts ->
            readingTextAdapter?.updateData(texts)
        }
    }

    override fun onClick(v: View?) {}

    override fun onTextClicked(view: View, text: Text, position: Int) {
        listeners.forEach {
            it.onTextClicked(view, text, position)
        }
    }

    override fun destroyView() {
        _binding = null
    }

}
