/*
 * Builds a vertical list of tappable card rows, one per Node, under an optional title.
 * setNodesData inflates a row binding for each node, fills in its icon, text and color, wires its
 * click to the Listener, and appends it to the root layout. setData is empty here, so nodes arrive
 * only through setNodesData.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import tr.com.privolix.arabee.databinding.LayoutHomeSingleBinding
import tr.com.privolix.arabee.databinding.LayoutSingleViewBinding
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class HomeSubViewSingle(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    private val listener: HomeSubView.Listener
    ) :
    HomeSubView {
    private var _binding: LayoutHomeSingleBinding? = LayoutHomeSingleBinding.inflate(inflater, parent, false)
    private val binding get() = _binding!!

    override val root: LinearLayout? get() {
        return _binding?.root
    }

    override fun setNodesData(nodes: List<Node>, title: String) {
        // An empty title hides the header with GONE, so it takes no space.
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        // Rows are appended and never cleared, so a second call adds a second set of rows after
        // the first.
        nodes.forEachIndexed { index, node ->
            val viewSingleBinding = LayoutSingleViewBinding.inflate(inflater, parent, false)

            //Set texts & images
            loadImageIntoWithPlaceholder(binding.root.context, viewSingleBinding.ivIcon, node.icon)
            viewSingleBinding.tvButtonTitle.text = node.title

            //Set colors to cardviews
            if (node.backgroundColor.isNotEmpty()) {
                // parseColor throws IllegalArgumentException for a string it cannot parse. An
                // empty string skips this and keeps the layout's card color.
                viewSingleBinding.cvMain.setCardBackgroundColor(Color.parseColor(node.backgroundColor))
            }

             //Set onClick listeners to cardviews
             viewSingleBinding.cvMain.setOnClickListener { listener.onItemClicked(nodes[index]) }

            // Only the last row loses its bottom padding; with three nodes, for example, that is
            // index 2.
            if (index == nodes.size - 1) {
                viewSingleBinding.root.setPadding(viewSingleBinding.root.paddingLeft, viewSingleBinding.root.paddingTop, viewSingleBinding.root.paddingRight, 0)
            }

            //Add View (row) to rootview
            binding.root.addView(viewSingleBinding.root)
        }
    }
    override fun setData(homeSubViewsData: HomeSubViewsData) {}
    override fun destroyView() {
        _binding = null
    }
    override fun onClick(view: View?) {
    }
}
