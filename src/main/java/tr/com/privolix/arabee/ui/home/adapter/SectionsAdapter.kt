/*
 * Shows syllabus sections as RecyclerView rows, each with a type, a title, a status icon, a start
 * icon and a connector path down to the next row. The adapter holds the caller's list and refills
 * it in updateData. Binding reads each row's state through the TargetRes extension checks. In
 * assign mode, finished unlocked rows hide their start icon and can't be tapped. Taps report the
 * item and its position to the listener.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemSectionNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus

/**
 * updateData clears and refills the ArrayList passed in here, so the caller's list changes with
 * it.
 */
class SectionsAdapter(
    private val sections: ArrayList<TargetRes>,
    private val isAssignSections: Boolean = false,
    private val listener: SectionAdapterListener
) : RecyclerView.Adapter<SectionsAdapter.SectionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding =
            ListItemSectionNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding)
    }

    override fun getItemCount() = sections.size

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bindSection(position)
    }

    /**
     * Redraws every row, because no per-item changes are worked out.
     */
    fun updateData(sectionList: List<TargetRes>) {
        sections.clear()
        sections.addAll(sectionList)
        notifyDataSetChanged()
    }

    inner class SectionViewHolder(
        val binding: ListItemSectionNewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The status icon and the path's enabled state follow only the Finished status. Locking is
         * handled separately by the start icon.
         */
        fun bindSection(position: Int) {
            val item = sections[position]
            binding.apply {
                tvSectionType.text = item.type
                tvSectionName.text = item.title

                if (item.isFinished()) {
                    ivSectionStatus.setImageResource(R.drawable.ic_completed_target_with_true_purple)
                    vBottomPath.isEnabled = false
                } else {
                    ivSectionStatus.setImageResource(R.drawable.ic_target_indicator)
                    vBottomPath.isEnabled = true

                }
                // The last row has nothing below it, so its connector is hidden but keeps its
                // space. For example, with 3 sections only position 2 gets INVISIBLE.
                if (position == sections.size - 1) {
                    vBottomPath.visibility = View.INVISIBLE
                } else {
                    vBottomPath.visibility = View.VISIBLE
                }

                startSectionIcon(position)
                checkIconVisibility(position)

                // The listener is set again on each bind, so a recycled holder reports the item
                // and position of the row it now shows.
                binding.cvSection.setOnClickListener {
                    listener.onSectionClicked(item, position)
                }
            }
        }

        /**
         * The checks run in this order, so Locked wins whatever the status is. Only unlocked rows
         * get restart for Finished or play for Opened.
         */
        private fun startSectionIcon(position: Int) {
            if (sections[position].isLocked()) {
                binding.ivSectionStart.setImageResource(R.drawable.ic_lock_new)
            } else if (sections[position].isFinishedNotLocked()) {
                binding.ivSectionStart.setImageResource(R.drawable.ic_restart)
            } else if (sections[position].isOpenedNotLocked()) {
                binding.ivSectionStart.setImageResource(R.drawable.ic_play)
            }
        }

        /**
         * Runs after startSectionIcon, so this visibility decides whether the chosen icon shows.
         * Every other case sets both back to visible and enabled, so a recycled row does not stay
         * hidden or disabled.
         */
        private fun checkIconVisibility(position: Int) {
            if (sections[position].isFinishedNotLocked() && isAssignSections) {
                binding.ivSectionStart.visibility = View.INVISIBLE
                binding.cvSection.isEnabled = false
            } else {
                binding.ivSectionStart.visibility = View.VISIBLE
                binding.cvSection.isEnabled = true
            }
        }

    }

    /**
     * As a fun interface, callers can pass a lambda.
     */
    fun interface SectionAdapterListener {
        fun onSectionClicked(targetRes: TargetRes, position: Int)
    }
}
