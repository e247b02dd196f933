/*
 * Renders a titled, horizontal row of node circles for the home screen. The nodes go into
 * HomeSubCirclesAdapter, and each item tap is forwarded to HomeSubView.Listener.onItemClicked.
 * Only setNodesData fills the row, and root becomes null once destroyView drops the binding.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import tr.com.privolix.arabee.databinding.LayoutSubHomeCirclesBinding
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData

class HomeSubViewCircles(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val listener: HomeSubView.Listener
) : HomeSubView, HomeSubCirclesAdapter.Listener, View.OnClickListener {

    private val circlesAdapter: HomeSubCirclesAdapter = HomeSubCirclesAdapter(mutableListOf(), this)
    private var _binding: LayoutSubHomeCirclesBinding? = LayoutSubHomeCirclesBinding.inflate(inflater, parent, false)
    private val binding: LayoutSubHomeCirclesBinding
        get() = _binding!!

    init {
        binding.rvHomeSubMulti.run {
            layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = circlesAdapter
        }
    }

    override fun destroyView() {
        _binding = null
    }

    override fun setData(homeSubViewsData: HomeSubViewsData) {

    }

    override fun setNodesData(nodes: List<Node>, title: String) {
        // An empty title hides the heading instead of leaving a blank line.
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.isVisible = true
        } else {
            binding.tvTitle.isGone = true
        }
        // At most the first four nodes are shown; six nodes give positions 0 to 3.
        circlesAdapter.updateData(nodes.take(4))
    }

    /**
     * Null after destroyView, unlike binding, which would throw.
     */
    override val root: LinearLayout? get() = _binding?.root

    override fun onClick(v: View?) {

    }

    override fun onItemClick(node: Node) {
        listener.onItemClicked(node)
    }
}
