/*
 * Builds the daily-streak motivation card by inflating the layout and adding seven day items
 * styled from the DailyStreak flags and the present day index. It then picks a completed or an
 * in-progress layout by comparing the challenge target with its progress. The action button goes
 * to the shared listener. After destroyView clears the binding, root returns null and any use of
 * binding throws.
 */
package tr.com.privolix.arabee.ui.question.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutDailyStreakMotivationBinding
import tr.com.privolix.arabee.databinding.ListItemStreakDayBinding
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.datamodule.domain.user.DailyStreak
import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge
import tr.com.privolix.arabee.utilities.functions.getPresentDayIndex

@SuppressLint("SetTextI18n")
class StreakMotivationView(inflater: LayoutInflater,
                           parent: ViewGroup?,
                           dailyStreak: DailyStreak,
                           dayStreakChallenge: DayStreakChallenge,
                           private val motivation: MotivationDb,
                           private val listener: MotivationView.Listener): MotivationView {

    private var _binding: LayoutDailyStreakMotivationBinding? = null
    private val binding get() = _binding!!
    init {
        _binding = LayoutDailyStreakMotivationBinding.inflate(inflater, parent, false)

        // Removes any children the layout already has so the row holds exactly the seven day items
        // added below.
        binding.llWeek.removeAllViews()
        // Streak flag per slot, index 0 for Monday through 6 for Sunday, filled by the when block
        // before the styling reads it.
        val daysInWeek = arrayListOf(false, false, false, false, false, false, false)
        val presentDayIndex = getPresentDayIndex()
        // Each pass inflates one unattached day item, styles it and appends it, so on-screen order
        // follows i.
        for (i in 0..6) {
            val dayBinding = ListItemStreakDayBinding.inflate(inflater, parent, false)

            // Zero width with weight 1 shares the row width evenly among the seven items.
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            dayBinding.root.layoutParams = params

            when (i) {
                0 -> {
                    dayBinding.tvDayName.setText(R.string.mon)
                    daysInWeek[i] = dailyStreak.monday
                }
                1 -> {
                    dayBinding.tvDayName.setText(R.string.tue)
                    daysInWeek[i] = dailyStreak.tuesday
                }
                2 -> {
                    dayBinding.tvDayName.setText(R.string.wen)
                    daysInWeek[i] = dailyStreak.wednesday
                }
                3 -> {
                    dayBinding.tvDayName.setText(R.string.thu)
                    daysInWeek[i] = dailyStreak.thursday
                }
                4 -> {
                    dayBinding.tvDayName.setText(R.string.fri)
                    daysInWeek[i] = dailyStreak.friday
                }
                5 -> {
                    dayBinding.tvDayName.setText(R.string.sat)
                    daysInWeek[i] = dailyStreak.saturday
                }
                6 -> {
                    dayBinding.tvDayName.setText(R.string.sun)
                    daysInWeek[i] = dailyStreak.sunday
                }
            }

            if (i == presentDayIndex) {
                dayBinding.flCircal.setBackgroundResource(R.drawable.bg_days_in_row_active)
                dayBinding.ivSplash.setImageResource(R.drawable.ic_splash)
            } else {
                if (daysInWeek[i]) {
                    dayBinding.flCircal.setBackgroundResource(R.drawable.bg_days_in_row)
                    dayBinding.ivSplash.setImageResource(R.drawable.ic_splash)
                } else {
                    dayBinding.flCircal.setBackgroundResource(R.drawable.bg_days_in_row_light)
                    dayBinding.ivSplash.setImageResource(R.drawable.ic_splash_light)
                }
            }

            // This pass sets the final look: past days by their flag, the present day active,
            // later days keep the first pass's background but hide the splash. Example: with
            // presentDayIndex 2 and only Monday true, Monday is dark, Tuesday light, Wednesday
            // active, Thursday to Sunday show no splash.
            if (i < presentDayIndex) {
                if (daysInWeek[i]) {
                    dayBinding.flCircal.setBackgroundResource(R.drawable.bg_days_in_row)
                    dayBinding.ivSplash.setImageResource(R.drawable.ic_splash)
                } else {
                    dayBinding.flCircal.setBackgroundResource(R.drawable.bg_days_in_row_light)
                    dayBinding.ivSplash.setImageResource(R.drawable.ic_splash_light)
                }
            } else if (i == presentDayIndex) {
                dayBinding.flCircal.setBackgroundResource(R.drawable.bg_days_in_row_active)
                dayBinding.ivSplash.setImageResource(R.drawable.ic_splash)
            } else {
                dayBinding.ivSplash.visibility = View.INVISIBLE
            }

            binding.llWeek.addView(dayBinding.root)
        }

        // The class is its own click listener, and onClick filters by view id.
        binding.btnAction.setOnClickListener(this)

        // Reached when progress equals the target. Example: target 7 and progress 7 shows 7 in
        // tvDaysBottom. Progress 3 shows tvDaysCount 3, and day_left_count with {0} replaced by 7.
        if (dayStreakChallenge.streakType.value == dayStreakChallenge.streakProgress) {
            val streakType = "${dayStreakChallenge.streakType.value}"
            binding.llDaysTop.visibility = View.GONE
            binding.tvDaysCount.visibility = View.GONE
            binding.llDaysBottom.visibility = View.VISIBLE
            binding.tvDaysBottom.text = streakType
            binding.tvTitle.text = binding.root.context.getString(R.string.days_in_a_row_awesome)
            binding.tvDesc.text = binding.root.context.getString(R.string.days_in_a_row_des4)
                .replace("{0}", streakType)
            binding.btnAction.text = binding.root.context.getString(R.string.start_a_new_challenge)
            binding.ivBee.visibility = View.VISIBLE
            binding.lavBee.visibility = View.GONE
        } else {
            // INVISIBLE keeps the static bee's space while the Lottie bee plays a randomly chosen
            // animation.
            binding.ivBee.visibility = View.INVISIBLE
            binding.lavBee.visibility = View.VISIBLE

            binding.lavBee.setAnimation(getAnim())
            binding.lavBee.playAnimation()

            binding.llDaysBottom.visibility = View.GONE
            binding.tvDays.text = binding.root.context.getString(R.string.day_left_count)
                .replace("{0}", "${dayStreakChallenge.streakType.value}")
            binding.tvDaysCount.text = "${dayStreakChallenge.streakProgress}"
            binding.tvTitle.text = binding.root.context.getString(R.string.days_in_a_row)
            binding.tvDesc.text = binding.root.context.getString(getQstResultMsg())
        }
    }

    override val root: LinearLayout? get() {
        return _binding?.root
    }

    override fun triggerInitAnimation() {

    }

    /**
     * (0..1).random() includes both ends: 1 gives streak_motivation1, 0 gives streak_motivation2.
     */
    private fun getAnim(): Int {
        val rndAnim = (0..1).random()

        return when(rndAnim) {
            1 -> R.raw.streak_motivation1
            else -> R.raw.streak_motivation2
        }
    }

    /**
     * Uniform over 0..2, and 0 falls to else, giving des1.
     */
    private fun getQstResultMsg(): Int {
        val rndMsg = (0..2).random()

        return when(rndMsg) {
            1 -> R.string.days_in_a_row_des2
            2 -> R.string.days_in_a_row_des3
            else -> R.string.days_in_a_row_des1
        }
    }

    override fun setLoadingViews(showing: Boolean) {
    }

    /**
     * Only btnAction is wired, and it reports onLaterClicked with the stored motivation.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btnAction) {
            listener.onLaterClicked(motivation)
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
