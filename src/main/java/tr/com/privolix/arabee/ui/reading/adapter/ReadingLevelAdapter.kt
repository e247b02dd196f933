/*
 * Shows reading levels as a RecyclerView list, one card per TextLevel with its title and text
 * count, and reports card taps to a LevelListener. The adapter renders straight from the ArrayList
 * it was given. updateData replaces that list's contents in place and redraws every row, so the
 * caller's list object is changed too.
 */
package tr.com.privolix.arabee.ui.reading.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemReadingLevelsBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextLevel

class ReadingLevelAdapter(
    private val readingLevels: ArrayList<TextLevel>,
    private val listener: LevelListener
) : RecyclerView.Adapter<ReadingLevelAdapter.ReadingLevelViewHolder>() {

    inner class ReadingLevelViewHolder(val binding: ListItemReadingLevelsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindLevel(position: Int) {
            val level = readingLevels[position]

            binding.tvLevelTitle.text = level.title

            // The string resource holds a literal {0} placeholder that is swapped for the count,
            // so a level with 12 texts puts "12" where {0} stood.
            binding.tvTextCount.text =
                binding.root.context.getString(R.string.texts_with_number)
                    .replace("{0}", level.textCount.toString())

            // The position sent to the listener is the one captured at this bind.
            binding.llReadingLevelCard.setOnClickListener {
                listener.onLevelClicked(
                    textLevels = level,
                    position = position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingLevelViewHolder {
        val binding = ListItemReadingLevelsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReadingLevelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReadingLevelViewHolder, position: Int) {
        holder.bindLevel(position)
    }

    override fun getItemCount() = readingLevels.size

    fun updateData(readingLevelsNew: List<TextLevel>) {
        readingLevels.clear()
        readingLevels.addAll(readingLevelsNew)
        notifyDataSetChanged()
    }

    interface LevelListener {
        fun onLevelClicked(
            textLevels: TextLevel,
            position: Int
        )
    }
}
