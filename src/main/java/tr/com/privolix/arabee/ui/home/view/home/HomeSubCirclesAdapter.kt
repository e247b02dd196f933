/*
 * Shows a list of Node items as tappable circles, each with a title and an icon, and reports taps
 * through Listener. updateData swaps in a whole new list and rebinds every row.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import tr.com.privolix.arabee.databinding.ListItemSubHomeCircleBinding
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class HomeSubCirclesAdapter(private var nodes: List<Node>, private val listener: Listener) :
    RecyclerView.Adapter<HomeSubCirclesAdapter.CircleSubHolderNew>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleSubHolderNew =
        ListItemSubHomeCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false).let(::CircleSubHolderNew)

    override fun getItemCount(): Int = nodes.size

    override fun onBindViewHolder(holder: CircleSubHolderNew, position: Int) {
        holder.bind(position)
    }

    fun updateData(list: List<Node>) {
        this.nodes = list
        notifyDataSetChanged()
    }

    interface Listener {
        fun onItemClick(node: Node)
    }

    inner class CircleSubHolderNew(val binding: ListItemSubHomeCircleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once, when the holder is created and before any bind changes it, so a recycled
         * holder can restore the margin after it has served as the last item.
         */
        private val defaultMarginEnd = (binding.root.layoutParams as RecyclerView.LayoutParams).marginEnd

        fun bind(position: Int) {
            binding.tvMultiTitle.text = nodes[position].title
            loadImageIntoWithPlaceholder(binding.root.context, binding.ivIcon, nodes[position].icon)
            binding.root.apply {
                setOnClickListener {
                    // Uses the position captured at bind time; updateData rebinds all rows, which
                    // keeps that position current.
                    listener.onItemClick(nodes[position])
                }
            }
            binding.root.apply {
                val lp = layoutParams as RecyclerView.LayoutParams
                // The last item drops its end margin; with 4 nodes, only position 3 gets 0.
                lp.marginEnd = if (position == itemCount - 1) 0 else defaultMarginEnd
                layoutParams = lp
            }
        }
    }
}
