/*
 * Lists the reading texts of a level as image cards, marks locked ones with a premium badge and
 * forwards card taps to a TextListener. Like the level adapter, it renders from the ArrayList it
 * holds, and updateData refills that list in place before redrawing all rows.
 */
package tr.com.privolix.arabee.ui.reading.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.databinding.ListItemReadingTextsBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.Text
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
import tr.com.privolix.arabee.utilities.functions.loadImageInto

class ReadingTextAdapter(
    private val readingTexts: ArrayList<Text>,
    private val listener: TextListener
) : RecyclerView.Adapter<ReadingTextAdapter.ReadingTextViewHolder>() {

    inner class ReadingTextViewHolder(val binding: ListItemReadingTextsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindLevel(position: Int) {
            val text = readingTexts[position]
            // The name is built from the text id in the same form ReadingTextDetailsViewImpl gives
            // its header image, so the two images can be paired in a shared-element transition.
            binding.ivTextImage.transitionName = "textCard_${text.id}"

            loadImageInto(binding.root.context, binding.ivTextImage, text.image)

            binding.tvTextTitle.text = text.title

            // Only UnlockedStatus.Locked shows the badge; any other status hides it and frees its
            // space.
            binding.flPremium.visibility =
                if (text.unlocked == UnlockedStatus.Locked) View.VISIBLE else View.GONE

            binding.cvReadingTextCard.setOnClickListener {
                // Passing the image view lets the receiver use the view that carries the
                // transition name.
                listener.onTextClicked(binding.ivTextImage, text, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingTextViewHolder {
        val binding = ListItemReadingTextsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReadingTextViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReadingTextViewHolder, position: Int) {
        holder.bindLevel(position)
    }

    override fun getItemCount() = readingTexts.size

    fun updateData(readingTextsNew: List<Text>) {
        readingTexts.clear()
        readingTexts.addAll(readingTextsNew)
        notifyDataSetChanged()
    }

    interface TextListener {
        fun onTextClicked(
            view: View,
            text: Text,
            position: Int
        )
    }
}
