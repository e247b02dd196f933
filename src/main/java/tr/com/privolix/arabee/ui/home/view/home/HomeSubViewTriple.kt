/*
 * Lays out Nodes as a grid of tappable cards, three per row, under an optional title. setNodesData
 * walks the list in steps of three and inflates one row binding per step. It fills up to three
 * slots with icon, title, color and a click that reports the node to the Listener, then appends
 * the row to the root. Pre-draw listeners on each title check line counts after layout and can
 * switch a row's titles to two lines. setData is empty, so content comes only from setNodesData.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import tr.com.privolix.arabee.databinding.LayoutHomeTripleBinding
import tr.com.privolix.arabee.databinding.LayoutTripleViewBinding
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class HomeSubViewTriple(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    private val listener: HomeSubView.Listener
    ) : HomeSubView {
    private var _binding: LayoutHomeTripleBinding? = LayoutHomeTripleBinding.inflate(inflater, parent, false)
    private val binding get() = _binding!!

    override val root: LinearLayout? get() {
        return _binding?.root
    }
    override fun setNodesData(nodes: List<Node>, title: String) {
        //Header
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        //Items
        // rows which contains 3 nodes into each row
        var twoLinesTitle = false
        // Both flags are shared by every pre-draw listener in every row of this call.
        // twoLinesTitle records that some title wrapped, and twoLinesSet lets the three setLines
        // calls run at most once.
        var twoLinesSet = false

        // j takes 0, 3, 6 and so on; with 7 nodes that gives rows at 0, 3 and 6, and the last row
        // holds one card.
        for (j in nodes.indices step 3) {
            val viewTripleBinding = LayoutTripleViewBinding.inflate(inflater, parent, false)

            loadImageIntoWithPlaceholder(binding.root.context, viewTripleBinding.ivIcon1, nodes[j].icon)
            viewTripleBinding.tvButtonTitle1.text = nodes[j].title
            // The listener runs once, just before the title's first draw, because lineCount is
            // only known after the text has been laid out.
            OneShotPreDrawListener.add(viewTripleBinding.tvButtonTitle1) {
                if (!twoLinesTitle && viewTripleBinding.tvButtonTitle1.lineCount > 1) {
                    twoLinesTitle = true
                }
                // Gives all three titles of this row two lines, including those that fit on one.
                if (twoLinesTitle && !twoLinesSet) {
                    twoLinesSet = true
                    viewTripleBinding.tvButtonTitle1.setLines(2)
                    viewTripleBinding.tvButtonTitle2.setLines(2)
                    viewTripleBinding.tvButtonTitle3.setLines(2)
                }
            }
            // parseColor throws IllegalArgumentException on an unparsable string. An empty string
            // keeps the layout's color.
            if (nodes[j].backgroundColor.isNotEmpty()) {
                viewTripleBinding.cvMain1.setCardBackgroundColor(Color.parseColor(nodes[j].backgroundColor))
            }

            // Each click lambda captures its own j, so it reports the node at that position when
            // tapped.
            viewTripleBinding.cvMain1.setOnClickListener { listener.onItemClicked(nodes[j]) }

            // The second and third slots are made visible and wired only when a node exists for
            // them, so a short final row leaves them untouched.
            if (j + 1 < nodes.size) {
                viewTripleBinding.cvMain2.visibility = View.VISIBLE
                loadImageIntoWithPlaceholder(binding.root.context, viewTripleBinding.ivIcon2, nodes[j + 1].icon)
                viewTripleBinding.tvButtonTitle2.text = nodes[j + 1].title
                OneShotPreDrawListener.add(viewTripleBinding.tvButtonTitle2) {
                    if (!twoLinesTitle && viewTripleBinding.tvButtonTitle2.lineCount > 1) {
                        twoLinesTitle = true
                    }
                    if (twoLinesTitle && !twoLinesSet) {
                        twoLinesSet = true
                        viewTripleBinding.tvButtonTitle1.setLines(2)
                        viewTripleBinding.tvButtonTitle2.setLines(2)
                        viewTripleBinding.tvButtonTitle3.setLines(2)
                    }
                }
                if (nodes[j + 1].backgroundColor.isNotEmpty()) {
                    viewTripleBinding.cvMain2.setCardBackgroundColor(Color.parseColor(nodes[j + 1].backgroundColor))
                }
                viewTripleBinding.cvMain2.setOnClickListener { listener.onItemClicked(nodes[j + 1]) }
            }
            if (j + 2 < nodes.size) {
                viewTripleBinding.cvMain3.visibility = View.VISIBLE
                loadImageIntoWithPlaceholder(binding.root.context, viewTripleBinding.ivIcon3, nodes[j + 2].icon)
                viewTripleBinding.tvButtonTitle3.text = nodes[j + 2].title
                OneShotPreDrawListener.add(viewTripleBinding.tvButtonTitle3) {
                    if (!twoLinesTitle && viewTripleBinding.tvButtonTitle3.lineCount > 1) {
                        twoLinesTitle = true
                    }
                    if (twoLinesTitle && !twoLinesSet) {
                        twoLinesSet = true
                        viewTripleBinding.tvButtonTitle1.setLines(2)
                        viewTripleBinding.tvButtonTitle2.setLines(2)
                        viewTripleBinding.tvButtonTitle3.setLines(2)
                    }
                }
                if (nodes[j + 2].backgroundColor.isNotEmpty()) {
                    viewTripleBinding.cvMain3.setCardBackgroundColor(Color.parseColor(nodes[j + 2].backgroundColor))
                }
                viewTripleBinding.cvMain3.setOnClickListener { listener.onItemClicked(nodes[j + 2]) }
            }

            // True only for the last row. With 6 nodes, for example, j = 3 gives 6 >= 6, and that
            // row's bottom padding is set to 0.
            if (j + 3 >= nodes.size) {
                viewTripleBinding.root.setPadding(
                    viewTripleBinding.root.paddingLeft,
                    viewTripleBinding.root.paddingTop,
                    viewTripleBinding.root.paddingRight,
                    0
                )
            }

            // Rows are appended, not replaced, so calling setNodesData again adds more rows.
            binding.root.addView(viewTripleBinding.root)
        }
    }
    override fun setData(homeSubViewsData: HomeSubViewsData) {}

    /**
     * After this, binding throws NullPointerException, so setNodesData must not run again.
     */
    override fun destroyView() {
        _binding = null
    }
    override fun onClick(view: View?) {
    }
}
