/*
 * Shows a list of Node items in a RecyclerView, one row per node with its title, an icon loaded
 * with a placeholder, and a background image tinted with the node's color. A tap on a row reports
 * that node to the Listener. updateData replaces the whole list and redraws every row.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.databinding.ListItemHomeMultiBinding
import tr.com.privolix.arabee.domain.user.Node
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class HomeSubMultiAdapter(
    private var nodes: List<Node>,
    private val listener: Listener
) : RecyclerView.Adapter<HomeSubMultiAdapter.MultiSubHolderNew>() {
    inner class MultiSubHolderNew(val binding: ListItemHomeMultiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.tvMultiTitle.text = nodes[position].title

            loadImageIntoWithPlaceholder(binding.root.context,binding.ivIcon,nodes[position].icon)
            // Color.parseColor throws IllegalArgumentException when backgroundColor is not a
            // parsable color string such as "#RRGGBB". SRC_IN keeps the image's shape and fills it
            // with that color.
            binding.ivHexBg.setColorFilter(
                Color.parseColor(
                    nodes[position].backgroundColor
                ), PorterDuff.Mode.SRC_IN
            )

            binding.root.setOnClickListener {
                // The click handler uses the position given at bind time.
                listener.onItemClick(nodes[position])
            }
        }
    }

    interface Listener {
        fun onItemClick(node: Node)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSubHolderNew {
        val binding = ListItemHomeMultiBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MultiSubHolderNew(binding)
    }

    override fun getItemCount(): Int = nodes.size

    override fun onBindViewHolder(holder: MultiSubHolderNew, position: Int) = holder.bind(position)


    fun updateData(list: List<Node>) {
        val emptyList = arrayListOf<Node>()
        nodes = list
        notifyDataSetChanged()
    }

}
