/*
 * Acts as one HomeSubView that wraps a horizontally scrolling list of nodes drawn by
 * HomeSubMultiAdapter. setNodesData passes the nodes to the adapter. A row tap returns through
 * onItemClick and is passed on to the HomeSubView.Listener.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.privolix.arabee.databinding.LayoutHomeMultiBinding
import tr.com.privolix.arabee.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData

class HomeSubViewMulti(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val listener: HomeSubView.Listener
) : HomeSubView, HomeSubMultiAdapter.Listener {
    private val multiViewsAdapter: HomeSubMultiAdapter
    private var _binding: LayoutHomeMultiBinding? = null

    /**
     * Throws NullPointerException after destroyView clears _binding, while root reads _binding
     * directly and returns null.
     */
    private val binding get() = _binding!!

    override val root: LinearLayout? get() = _binding?.root

    init {
        // The adapter starts with an empty list and this object as its listener, so no rows show
        // until setNodesData is called.
        multiViewsAdapter = HomeSubMultiAdapter(arrayListOf(), this)
        _binding = LayoutHomeMultiBinding.inflate(inflater, parent, false)
        binding.rvHomeSubMulti.apply {
            layoutManager = LinearLayoutManager(
                binding.root.context, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = multiViewsAdapter
        }
    }

    override fun onClick(p0: View?) {}

    override fun setData(homeSubViewsData: HomeSubViewsData) {}

    override fun setNodesData(nodes: List<Node>, title: String) {
        multiViewsAdapter.updateData(nodes)
    }

    override fun onItemClick(node: Node) {
        listener.onItemClicked(node)
    }

    override fun destroyView() {
        _binding = null
    }
}
