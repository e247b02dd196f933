/*
 * Builds a seven-column streak row, Monday to Sunday, from the DailyStats given to setData, and
 * fills three counters below it. setData passes the stats to setDailyStats, which inflates one day
 * cell per weekday. Each cell is styled by comparing its index with getPresentDayIndex and by
 * checking the matching dailyStreak flag. setNodesData only shows or hides the section title, so
 * the title and the stats are set by separate calls. destroyView drops the binding; after that
 * root returns null and any other call throws through the non-null binding getter.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutHomeDaysInRowBinding
import tr.com.privolix.arabee.databinding.ListItemStreakDayBinding
import tr.com.privolix.arabee.datamodule.domain.user.DailyStats
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData
import tr.com.privolix.arabee.utilities.functions.getPresentDayIndex

class HomeSubViewDaysInRow(private val inflater: LayoutInflater, private val parent: ViewGroup?) : HomeSubView {

    /**
     * Inflated once at construction without being attached to parent; the caller is expected to
     * add root to its own container.
     */
    private var _binding: LayoutHomeDaysInRowBinding? = LayoutHomeDaysInRowBinding.inflate(inflater, parent, false)

    /**
     * Non-null access to _binding that throws after destroyView, so every method except root must
     * be called before it.
     */
    private val binding get() = _binding!!

    override val root: LinearLayout?
        get() {
            return _binding?.root
        }

    override fun setNodesData(nodes: List<Node>, title: String) {
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    override fun destroyView() {
        _binding = null
    }

    override fun onClick(v: View?) {
    }

    override fun setData(homeSubViewsData: HomeSubViewsData) {
        setDailyStats(homeSubViewsData.dailyStats)
    }

    private fun setDailyStats(dailyStats: DailyStats?) {
        // One flag per weekday, with index 0 for Monday. All flags stay false when dailyStats or
        // its dailyStreak is null, so every cell then draws as a missed day.
        val isDaysInRow: MutableList<Boolean> = arrayListOf(false, false, false, false, false, false, false)
        val presentDayIndex = getPresentDayIndex()
        // Removes the cells from an earlier call, so a repeated setData rebuilds the week instead
        // of adding a second one.
        binding.llWeek.removeAllViews()
        for (i in 0..6) {
            val daysRowBinding = ListItemStreakDayBinding.inflate(inflater, parent, false)
            // Zero width with weight 1 divides llWeek evenly among the seven cells.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            daysRowBinding.root.layoutParams = params

            when (i) {
                0 -> {
                    daysRowBinding.tvDayName.setText(R.string.mon)
                    isDaysInRow[i] = dailyStats?.dailyStreak?.monday == true
                }
                1 -> {
                    daysRowBinding.tvDayName.setText(R.string.tue)
                    isDaysInRow[i] = dailyStats?.dailyStreak?.tuesday == true
                }
                2 -> {
                    daysRowBinding.tvDayName.setText(R.string.wen)
                    isDaysInRow[i] = dailyStats?.dailyStreak?.wednesday == true
                }
                3 -> {
                    daysRowBinding.tvDayName.setText(R.string.thu)
                    isDaysInRow[i] = dailyStats?.dailyStreak?.thursday == true
                }
                4 -> {
                    daysRowBinding.tvDayName.setText(R.string.fri)
                    isDaysInRow[i] = dailyStats?.dailyStreak?.friday == true
                }
                5 -> {
                    daysRowBinding.tvDayName.setText(R.string.sat)
                    isDaysInRow[i] = dailyStats?.dailyStreak?.saturday == true
                }
                6 -> {
                    daysRowBinding.tvDayName.setText(R.string.sun)
                    isDaysInRow[i] = dailyStats?.dailyStreak?.sunday == true
                }
            }

            when {
                i < presentDayIndex -> {
                    if (isDaysInRow[i]) {
                        daysRowBinding.flCircal.setBackgroundResource(R.drawable.bg_days_in_row)
                        daysRowBinding.ivSplash.setImageResource(R.drawable.ic_splash)
                    } else {
                        daysRowBinding.flCircal.setBackgroundResource(R.drawable.bg_days_in_row_light)
                        daysRowBinding.ivSplash.setImageResource(R.drawable.ic_splash_light)
                    }
                }
                i == presentDayIndex -> {
                    if (isDaysInRow[i]) {
                        daysRowBinding.flCircal.setBackgroundResource(R.drawable.bg_days_in_row_active)
                        daysRowBinding.ivSplash.setImageResource(R.drawable.ic_splash)
                    } else {
                        daysRowBinding.flCircal.setBackgroundResource(R.drawable.bg_to_day_not_in_row)
                        daysRowBinding.ivSplash.setImageResource(R.drawable.ic_splash_light)
                    }
                }
                else -> {
                    // Future days keep the layout's default background, and the invisible splash
                    // still takes up its space, so the cells stay aligned.
                    daysRowBinding.ivSplash.visibility = View.INVISIBLE
                }
            }
            binding.llWeek.addView(daysRowBinding.root)
        }

        if (dailyStats != null) {
            binding.tvTotalActiveDays.text = dailyStats.totalActiveDays.toString()
            binding.tvDaysInRow.text = dailyStats.totalDaysInRow.toString()
            binding.tvLongestStreak.text = dailyStats.maxTotalDaysInRow.toString()
        } else {
            // No stats stored yet: nothing has been counted.
            binding.tvTotalActiveDays.text = "0"
            binding.tvDaysInRow.text = "0"
            binding.tvLongestStreak.text = "0"
        }
    }
}
