/*
 * Shows a go-premium card set up from the first node and sends taps to
 * HomeSubView.Listener.onGoPremiumClicked with the stored slug. The card's click listener is this
 * object, set in init, so onClick routes taps by view id. setData is empty, and destroyView only
 * drops the binding, after which root returns null.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutHomePremiumBinding
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class HomeSubViewPremium(inflater: LayoutInflater,
                         parent: ViewGroup?,
                         private val listener: HomeSubView.Listener) : HomeSubView {

    private var _binding: LayoutHomePremiumBinding? = LayoutHomePremiumBinding.inflate(inflater, parent, false)
    /**
     * Stays "go_premium" when no node is given and falls back to it when the first node's slug is
     * empty.
     */
    private var slug: String = "go_premium"

    init {
        binding.cvGoPremium.setOnClickListener(this)
    }

    override val root: FrameLayout?
        get() {
            return _binding?.root
        }

    private val binding get() = _binding!!

    override fun setNodesData(nodes: List<Node>, title: String) {
        // Icon, title and color are each applied only when non-empty, so the layout's defaults
        // remain for missing fields. The color must be in a format Color.parseColor accepts, or it
        // throws.
        if (nodes.isNotEmpty()) {
            slug = if (nodes[0].slug.isEmpty()) "go_premium" else nodes[0].slug
            if (nodes[0].icon.isNotEmpty()) {
                loadImageIntoWithPlaceholder(binding.root.context, binding.ivGoPremium, nodes[0].icon)
            }
            if (nodes[0].title.isNotEmpty()) {
                binding.tvGoPremium.text = nodes[0].title
            }
            if (nodes[0].backgroundColor.isNotEmpty()) {
                binding.cvGoPremium.setCardBackgroundColor(Color.parseColor(nodes[0].backgroundColor))
            }
        }
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Only cvGoPremium has this object as its listener, so any other id or a null view does
        // nothing.
        when (v?.id) {
            R.id.cvGoPremium -> {
                listener.onGoPremiumClicked(slug)
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }

    override fun setData(homeSubViewsData: HomeSubViewsData) {
    }
}
