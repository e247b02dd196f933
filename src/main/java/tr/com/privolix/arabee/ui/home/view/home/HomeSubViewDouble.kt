/*
 * Lays out a list of nodes as rows of two clickable cards under an optional title, and sends each
 * card tap to HomeSubView.Listener.onItemClicked with that card's node. All the work happens in
 * setNodesData. setData is empty, and destroyView only drops the binding, after which root is
 * null.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import tr.com.privolix.arabee.databinding.LayoutDoubleViewBinding
import tr.com.privolix.arabee.databinding.LayoutHomeDoubleBinding
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class HomeSubViewDouble(private val inflater: LayoutInflater,
                        private val parent: ViewGroup?,
                        private val listener: HomeSubView.Listener) : HomeSubView {

    private var _binding: LayoutHomeDoubleBinding? = LayoutHomeDoubleBinding.inflate(inflater, parent, false)

    override val root: LinearLayout?
        get() {
            return _binding?.root
        }

    private val binding get() = _binding!!

    override fun setNodesData(nodes: List<Node>, title: String) {

        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        // Each pass uses two nodes. With five nodes, rows start at i = 0, 2 and 4, and the last
        // row fills only the first card.
        for (i in nodes.indices step 2) {
            val layoutDoubleView = LayoutDoubleViewBinding.inflate(inflater, parent, false)
            loadImageIntoWithPlaceholder(binding.root.context, layoutDoubleView.ivIcon1, nodes[i].icon)
            layoutDoubleView.tvButtonTitle1.text = nodes[i].title
            // An empty color keeps the layout's card color. A non-empty one must be in a format
            // Color.parseColor accepts, or it throws IllegalArgumentException.
            if (nodes[i].backgroundColor.isNotEmpty()) {
                layoutDoubleView.cvMain1.setCardBackgroundColor(Color.parseColor(nodes[i].backgroundColor))
            }
            // The lambda captures this pass's i, so each card reports its own node.
            layoutDoubleView.cvMain1.setOnClickListener {
                listener.onItemClicked(nodes[i])
            }
            // The second card is made visible only when a partner node exists.
            if (i + 1 < nodes.size) {
                layoutDoubleView.cvMain2.visibility = View.VISIBLE
                loadImageIntoWithPlaceholder(binding.root.context, layoutDoubleView.ivIcon2, nodes[i + 1].icon)
                layoutDoubleView.tvButtonTitle2.text = nodes[i + 1].title
                if (nodes[i + 1].backgroundColor.isNotEmpty()) {
                    layoutDoubleView.cvMain2.setCardBackgroundColor(Color.parseColor(nodes[i + 1].backgroundColor))
                }
                layoutDoubleView.cvMain2.setOnClickListener {
                    listener.onItemClicked(nodes[i + 1])
                }
            }
            // Only the last row loses its bottom padding. For four nodes, i = 2 gives 4 >= 4. For
            // five nodes, i = 2 gives 4 >= 5, which is false, and i = 4 gives 6 >= 5.
            if (i + 2 >= nodes.size) {
                layoutDoubleView.root.setPadding(layoutDoubleView.root.paddingLeft, layoutDoubleView.root.paddingTop, layoutDoubleView.root.paddingRight, 0)
            }
            // Rows are appended to the root in node order.
            binding.root.addView(layoutDoubleView.root)
        }

    }

    override fun destroyView() {
        _binding = null
    }

    override fun onClick(v: View?) {
    }

    override fun setData(homeSubViewsData: HomeSubViewsData) {
    }
}
