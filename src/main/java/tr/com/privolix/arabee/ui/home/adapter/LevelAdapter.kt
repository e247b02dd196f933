/*
 * Shows syllabus levels in a RecyclerView, one row per level with its title, lesson count, a
 * progress display and a path line joining it to the next row. The constructor flag pathSyllabus
 * decides which progress value is read (passedProgress or progress) and which child of the view
 * switcher is shown. When the flag is off, the row shows a progress bar. When it is on, the row
 * shows a circular indicator whose colour follows the value. Both animate up from zero on every
 * bind. updateData refills the shared list and redraws every row, and taps on a card go back
 * through LevelListener.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemLevelNewBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelDb

class LevelAdapter(
    private val levels: ArrayList<LevelDb>,
    private val listener: LevelListener,
    private val pathSyllabus: Boolean
) : RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {

    interface LevelListener {
        fun onLevelClicked(selectedLevel: LevelDb, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val binding =
            ListItemLevelNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LevelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        holder.bindLevel(position)
    }

    /**
     * A bind that carries payloads changes nothing, so a partial notify leaves the row as drawn.
     * An empty payload list falls through to the full bindLevel path.
     */
    override fun onBindViewHolder(
        holder: LevelViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = levels.size

    inner class LevelViewHolder(val binding: ListItemLevelNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindLevel(position: Int) {
            val level = levels[position]
            // The same value drives the progress display and the completed icon below, so both
            // agree in either mode.
            val progress =
                if (pathSyllabus) level.passedProgress else level.progress

            binding.tvLevelName.text = level.title
            binding.tvLessonCount.text =
                binding.root.context.getString(R.string.lessons_with_number)
                    .replace("{0}", level.lessonCount.toString())
            // Child 1 of the switcher holds the circular indicator and child 0 holds the bar, so
            // these indices must match the layout's child order.
            if (pathSyllabus) {
                binding.vsLevelProgress.displayedChild = 1
                bindPathLevelProgress(progress, level.isCurrentPath)
            } else {
                binding.vsLevelProgress.displayedChild = 0
                bindLevelProgress(progress)
            }
            // Anything at 100 or above counts as complete. For example, 100 shows the checked
            // circle and disables the path line, while 99 shows the plain circle.
            if (progress >= 100) {
                binding.ivLevelCircle.setImageResource(R.drawable.ic_level_circle_checked)
                binding.vPathLine.isEnabled = false
            } else {
                binding.ivLevelCircle.setImageResource(R.drawable.ic_level_circle)
                binding.vPathLine.isEnabled = true
            }
            // The click captures the level and position from this bind. updateData calls
            // notifyDataSetChanged, so every row is rebound and picks up fresh values.
            binding.cvLevelCard.setOnClickListener {
                listener.onLevelClicked(level, position)
            }
            // INVISIBLE rather than GONE keeps the line's space on the last row while hiding it,
            // since there is no next level to join.
            binding.vPathLine.visibility =
                if (position == levels.size - 1) View.INVISIBLE else View.VISIBLE
        }

        /**
         * The final value is set first, then the animator drives it from 0 back up to that value
         * over one second.
         */
        private fun bindLevelProgress(progress: Int) {
            binding.pbLevelProgress.progress = progress
            val valueAnimator = ValueAnimator.ofInt(0, progress).apply {
                duration = 1000
            }
            valueAnimator.addUpdateListener {
                binding.pbLevelProgress.progress = it.animatedValue as Int
            }
            valueAnimator.start()
        }

        private fun bindPathLevelProgress(progress: Int, isCurrentPathLevel: Boolean) {
            // A level with no progress that is not the current one is drawn as untouched: a white
            // card, body text colour and no circular indicator.
            if (progress <= 0 && !isCurrentPathLevel) {
                binding.cvLevelCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorWhite
                    )
                )
                binding.tvLevelName.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.textBody
                    )
                )
                binding.cpILevelProgress.visibility = View.GONE
            } else {
                // Only the current level gets the surface_bright card, whatever its progress.
                if (isCurrentPathLevel) {
                    binding.cvLevelCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.surface_bright
                        )
                    )
                } else {
                    binding.cvLevelCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorWhite
                        )
                    )
                }
                binding.tvLevelName.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.descFontColor
                    )
                )
                binding.cpILevelProgress.visibility = View.VISIBLE
                // The colour is set along with the value and then updated on every animation
                // frame, so it steps through the colour bands as the count rises.
                binding.cpILevelProgress.progress = progress
                binding.cpILevelProgress.setColor(progress)
                val valueAnimator = ValueAnimator.ofInt(0, progress).apply {
                    duration = 1000
                }
                valueAnimator.addUpdateListener {
                    val value = it.animatedValue as Int
                    binding.cpILevelProgress.progress = value
                    binding.cpILevelProgress.setColor(value)
                }
                valueAnimator.start()
            }
        }

        /**
         * There are three bands: below 26, 26 to 75, and 76 or above, with values over 100 using
         * the same colour as the top band. For example, 50 falls in the middle band, and 10 (which
         * includes zero and negatives) in the first.
         */
        private fun CircularProgressIndicator.setColor(progress: Int) {
            when {
                progress < 26 -> {
                    setIndicatorColor(Color.parseColor("#C9C2CB"))
                }

                progress in 26..75 -> {
                    setIndicatorColor(Color.parseColor("#FCAE39"))
                }

                progress in 76..100 -> {
                    setIndicatorColor(Color.parseColor("#5EB76C"))
                }

                else -> {
                    setIndicatorColor(Color.parseColor("#5EB76C"))
                }
            }
        }
    }

    /**
     * levels is the very list passed to the constructor, so clearing and refilling it also changes
     * the caller's list. The full notify redraws every row and restarts every progress animation.
     */
    fun updateData(levelsNew: List<LevelDb>) {
        levels.clear()
        levels.addAll(levelsNew)
        notifyDataSetChanged()
    }
}
