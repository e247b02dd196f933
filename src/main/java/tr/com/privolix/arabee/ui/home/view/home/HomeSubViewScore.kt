/*
 * Shows the user's total honey points as text in an inflated score layout, and setData is its only
 * working member.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import tr.com.privolix.arabee.databinding.LayoutHomeScoreBinding
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData

class HomeSubViewScore(inflater: LayoutInflater, parent: ViewGroup?) : HomeSubView {
    private var _binding: LayoutHomeScoreBinding? = LayoutHomeScoreBinding.inflate(inflater, parent, false)
    /**
     * Throws NullPointerException once destroyView has cleared _binding, so setData must only be
     * called before that.
     */
    private val binding get() = _binding!!

    override val root: LinearLayout? get() {
        return _binding?.root
    }
    override fun setData(homeSubViewsData: HomeSubViewsData) {
        // Reads totalHoneyPoints, not the todayHoneyPoints that the progress chart uses.
        binding.tvHoneyPoint.text = homeSubViewsData.totalHoneyPoints.toString()
    }
    override fun destroyView() {
        _binding = null
    }
    override fun setNodesData(nodes: List<Node>, title: String) {
    }
    override fun onClick(view: View?) {
    }
}
