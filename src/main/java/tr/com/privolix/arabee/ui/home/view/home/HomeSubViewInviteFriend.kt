/*
 * Shows an invite-a-friend card whose text, color and slug can come from the first node, and
 * reports taps through HomeSubView.Listener.onInviteFriendClicked with the current slug. The view
 * registers itself as the card's click listener at construction, so onClick receives the tap.
 * destroyView stops the Lottie animation before it drops the binding.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutHomeInviteFriendBinding
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData

class HomeSubViewInviteFriend(inflater: LayoutInflater,
                              parent: ViewGroup?,
                              private val listener: HomeSubView.Listener) : HomeSubView {

    private var _binding: LayoutHomeInviteFriendBinding? = LayoutHomeInviteFriendBinding.inflate(inflater, parent, false)
    /**
     * Sent with every click. It stays "invite_friend" until setNodesData receives a first node
     * with a non-empty slug.
     */
    private var slug: String = "invite_friend"

    init {
        // Works during init because _binding is assigned above and binding is a getter that reads
        // it.
        binding.cvInviteFriend.setOnClickListener(this)
    }

    override val root: FrameLayout?
        get() {
            return _binding?.root
        }

    private val binding get() = _binding!!

    override fun destroyView() {
        // These run before _binding is cleared because binding throws once _binding is null.
        binding.lavLottie.pauseAnimation()
        binding.lavLottie.cancelAnimation()
        _binding = null
    }

    override fun setData(homeSubViewsData: HomeSubViewsData) {
    }

    override fun setNodesData(nodes: List<Node>, title: String) {
        // Only the first node is read. An empty list leaves the slug, text and color unchanged,
        // and a non-empty color must be one Color.parseColor accepts.
        if (nodes.isNotEmpty()) {
            slug = if (nodes[0].slug.isEmpty()) "invite_friend" else nodes[0].slug
            if (nodes[0].title.isNotEmpty()) {
                binding.tvGoPremium.text = nodes[0].title
            }
            if (nodes[0].backgroundColor.isNotEmpty()) {
                binding.cvInviteFriend.setCardBackgroundColor(Color.parseColor(nodes[0].backgroundColor))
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
        when (v?.id) {
            R.id.cvInviteFriend -> {
                listener.onInviteFriendClicked(slug)
            }
        }
    }
}
