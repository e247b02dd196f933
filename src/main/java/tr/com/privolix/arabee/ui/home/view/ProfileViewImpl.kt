/*
 * Shows a user's profile screen: a banner with account details and totals, a seven-day honey bar
 * chart with a movable point marker, a month calendar with streak highlights, and a
 * streak-challenge card. The constructor inflates the binding, chooses guest or member content and
 * routes clicks to every registered listener, mostly through onClick by view id. setProfileStats
 * fills the counters and, once the chart container has been laid out, setHoneyData fills weekHoney
 * and dayBarsHeight, which onDayClick then reads to animate the marker. setMonthProgress builds
 * the calendar one seven-cell row at a time and then swaps the shimmer placeholder for the
 * content. After destroyView the binding getter throws, so deferred callbacks check _binding
 * first.
 */
package tr.com.privolix.arabee.ui.home.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.ceil
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentProfileBinding
import tr.com.privolix.arabee.databinding.LayoutProfileProgressBinding
import tr.com.privolix.arabee.databinding.ListItemWeekBinding
import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge
import tr.com.privolix.arabee.datamodule.domain.user.HoneyPoints
import tr.com.privolix.arabee.datamodule.domain.user.MonthProgress
import tr.com.privolix.arabee.datamodule.domain.user.SignInType
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.functions.getPresentDayIndex
import tr.com.privolix.arabee.utilities.profile.ProfileStats

class ProfileViewImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    private val isGuest: Boolean,
    private val isPremium: Boolean
) : BaseObservableViewMvc<ProfileView.Listener>(), ProfileView {
    /**
     * Honey points per chart column, index 0 to 6, refilled by setHoneyData and read by onDayClick
     * for the marker label; until the first refill every day reads 0.
     */
    private val weekHoney = arrayListOf(0, 0, 0, 0, 0, 0, 0)
    /**
     * Pixel height of each day's bar, kept index-aligned with weekHoney so onDayClick can grow the
     * marker bar to the same height as the selected column.
     */
    private val dayBarsHeight = arrayListOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)

    private var _binding: FragmentProfileBinding? = null

    /**
     * Throws once destroyView has cleared _binding, so only use it while the view is alive.
     */
    private val binding get() = _binding!!

    init {
        // Inflated without attaching to parent; the root is handed to the base class as this
        // view's root.
        _binding = FragmentProfileBinding.inflate(inflater, parent, false)
        setRootView(binding.root)
        // The top bar's icon tap is forwarded to every registered listener as a settings request.
        binding.collapseTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onSettingsClicked()
            }
        }

        val incBanner = binding.incProfileBanner

        incBanner.llPremium.visibility =
            if (isPremium)
                VISIBLE
            else
                GONE

        // Guests see the create-account and log-in actions; members see their details and avatar
        // background instead.
        if (isGuest) {
            incBanner.llGuestUserContent.visibility = VISIBLE
            incBanner.llNormalUserContent.visibility = GONE
            incBanner.cvBannerUserBg.visibility = GONE

            incBanner.btnCreateAccount.setOnClickListener(this)
            incBanner.tvLogIn.setOnClickListener(this)
        } else {
            incBanner.llGuestUserContent.visibility = GONE
            incBanner.llNormalUserContent.visibility = VISIBLE
            incBanner.cvBannerUserBg.visibility = VISIBLE
        }
        // Registered in both cases, but for guests the view is GONE, so it cannot be tapped.
        incBanner.llNormalUserContent.setOnClickListener(this)

        // The marker starts hidden and is first shown by onDayClick; each column passes its own
        // position, width and fixed index 0 to 6.
        binding.incProgress.let { incProgress ->
            incProgress.llPoint.visibility = INVISIBLE

            incProgress.flDay1.setOnClickListener {
                onDayClick(it.x, it.width, 0)
            }
            incProgress.flDay2.setOnClickListener {
                onDayClick(it.x, it.width, 1)
            }
            incProgress.flDay3.setOnClickListener {
                onDayClick(it.x, it.width, 2)
            }
            incProgress.flDay4.setOnClickListener {
                onDayClick(it.x, it.width, 3)
            }
            incProgress.flDay5.setOnClickListener {
                onDayClick(it.x, it.width, 4)
            }
            incProgress.flDay6.setOnClickListener {
                onDayClick(it.x, it.width, 5)
            }
            incProgress.flDay7.setOnClickListener {
                onDayClick(it.x, it.width, 6)
            }
        }
    }

    /**
     * Moves the marker over a day column and animates its label, then its bar. In LTR the target
     * is column x plus half its width minus 25dp: x 100, width 40, density 2 gives 100 + 20 - 50 =
     * 70 px. In RTL, 25dp is added and the week container's width is subtracted; with the same
     * values and a 700 px container, that is 100 + 20 + 50 - 700 = -530 px.
     */
    private fun onDayClick(xPoint: Float, width: Int, dayIndex: Int) {
        val incProgress = binding.incProgress
        val newX = if (rootContext.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            xPoint + (width / 2) + (25 * rootContext.resources.displayMetrics.density) - incProgress.llWeek.width
        } else {
            xPoint + (width / 2) - (25 * rootContext.resources.displayMetrics.density)
        }
        incProgress.let {
            if (it.llPoint.visibility != VISIBLE) {
                it.llPoint.visibility = VISIBLE
            }
            // Indices outside weekHoney skip both animations; after the marker is shown, nothing
            // else happens.
            if (dayIndex < weekHoney.size) {
                ObjectAnimator.ofFloat(
                    it.llPoint,
                    "translationX",
                    newX
                ).apply {
                    duration = 200
                    start()
                }

                // The label counts from the number currently shown, or 0 if the text is not a
                // number, to the selected day's points, so switching days counts up or down.
                ObjectAnimator.ofInt(
                    it.tvPoint.text.toString().toIntOrNull()?: 0,
                    weekHoney[dayIndex]
                ).apply {
                        duration = 200
                        addUpdateListener { animation ->
                            it.tvPoint.text = animation.animatedValue.toString()
                        }
                        addListener(
                            object : Animator.AnimatorListener {
                                // The bar under the marker collapses to zero when counting starts
                                // and grows again only after the count ends, so the two animations
                                // run one after the other.
                                override fun onAnimationStart(p0: Animator) {
                                    it.vPoint.apply {
                                        val params = layoutParams
                                        params.height = 0
                                        layoutParams = params
                                    }
                                }

                                override fun onAnimationEnd(p0: Animator) {
                                    // Heights below one pixel truncate to 0 and skip the grow
                                    // animation, leaving the bar collapsed.
                                    if (dayBarsHeight[dayIndex].toInt() > 0) {
                                        ObjectAnimator.ofInt(
                                            0,
                                            dayBarsHeight[dayIndex].toInt()
                                        ).apply {
                                            addUpdateListener { valueAnimator ->
                                                val height = valueAnimator.animatedValue as Int
                                                val vBar = it.vPoint
                                                vBar.apply {
                                                    val params = layoutParams
                                                    params.height = height
                                                    layoutParams = params
                                                }
                                            }
                                            duration = 200
                                            start()
                                        }
                                    }
                                }

                                // Cancel and repeat need no handling; the bar only grows after a
                                // normal end.
                                override fun onAnimationCancel(p0: Animator) {}

                                override fun onAnimationRepeat(p0: Animator) {}
                            }
                        )
                    start()
                }
            }
        }
    }

    /**
     * The email row is shown only when the email is non-empty and the sign-in type is not
     * Facebook; otherwise it is hidden.
     */
    override fun setPersonalDetails(userProfile: UserProfile) {
        val incBanner = binding.incProfileBanner
        incBanner.tvUserName.text = userProfile.fullName
        if(userProfile.email.isNotEmpty()) {
            when(userProfile.signInType) {
                SignInType.Facebook -> incBanner.tvEmail.visibility = GONE
                else -> {
                    incBanner.tvEmail.visibility = VISIBLE
                    incBanner.tvEmail.text = userProfile.email
                }
            }
        }
        else {
            incBanner.tvEmail.visibility = GONE
        }
        incBanner.ivCurrAvatar.setImageResource(
            UserAvatar.createAvatar(userProfile.avatar).iconId
        )
    }

    /**
     * Missing dailyStats shows "0" for the day-based counters; the chart is redrawn only when both
     * dailyStats and its honeyPoints exist, otherwise it keeps its previous state.
     */
    override fun setProfileStats(profileStats: ProfileStats) {
        binding.incCalender.let {
            it.tvTotalActiveDays.text = profileStats.dailyStats?.totalActiveDays?.toString() ?: "0"
            it.tvLongestStreak.text = profileStats.dailyStats?.maxTotalDaysInRow?.toString() ?: "0"
        }
        binding.incProfileBanner.let {
            it.tvHoney.text = profileStats.totalHoneyPoints.toString()
            it.tvDailyStreak.text = profileStats.dailyStats?.totalDaysInRow?.toString() ?: "0"

            it.tvLesson.text = profileStats.totalLessonCount.toString()
            it.tvWords.text = profileStats.totalWords.toString()
        }

        profileStats.dailyStats?.honeyPoints?.let {
            // Today's points come from todayHoneyPoints rather than from the stored weekly record.
            setChartData(it, profileStats.todayHoneyPoints)
        }
    }

    /**
     * Maps columns 0 to 6 to Monday through Sunday. The column equal to getPresentDayIndex() takes
     * totalHoneyPoints instead of its stored value; if that index is outside 0 to 6, no column is
     * replaced.
     */
    private fun setChartData(honeyPoints: HoneyPoints, totalHoneyPoints: Int) {
        val daysList = arrayListOf(0, 0, 0, 0, 0, 0, 0)
        val presentDayIndex = getPresentDayIndex()
        for (index in 0 until 7) {
            if (index == presentDayIndex) {
                daysList[index] = totalHoneyPoints
            } else {
                when (index) {
                    0 -> {
                        daysList[index] = honeyPoints.monday
                    }
                    1 -> {
                        daysList[index] = honeyPoints.tuesday
                    }
                    2 -> {
                        daysList[index] = honeyPoints.wednesday
                    }
                    3 -> {
                        daysList[index] = honeyPoints.thursday
                    }
                    4 -> {
                        daysList[index] = honeyPoints.friday
                    }
                    5 -> {
                        daysList[index] = honeyPoints.saturday
                    }
                    6 -> {
                        daysList[index] = honeyPoints.sunday
                    }
                }
            }
        }

        // Hidden until setHoneyData selects today's column again after layout.
        binding.incProgress.llPoint.visibility = INVISIBLE
        // Bar heights depend on the measured week container, so wait for layout
        binding.incProgress.llWeek.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once and then unregisters itself. The _binding check skips drawing if the view
            // was destroyed before layout happened, and the safe calls avoid a crash while
            // unregistering.
            override fun onGlobalLayout() {
                if (_binding != null)
                    // Passes a copy, so clearing and refilling weekHoney cannot affect daysList.
                    setHoneyData(ArrayList(daysList))
                _binding?.incProgress?.llWeek?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Scales the bars to a four-step axis. The step is ceil(max(highest, 4) / 4): a highest day of
     * 10 gives step 3 and labels 3, 6, 9, 12; a highest day of 2 or less gives labels 1 to 4. If
     * every day is 0, the step is still 1.
     */
    private fun setHoneyData(data: ArrayList<Int>) {
        val bars = ArrayList<Float>()
        dayBarsHeight.clear()
        weekHoney.clear()
        weekHoney.addAll(data)
        var max = weekHoney.maxOrNull() ?: 0
        val tick = ceil((if(max < 4) 4 else max).toFloat() / 4f).toInt()

        val incProgress = binding.incProgress

        incProgress.apply {
            tvNumber2.text = tick.toString()
            tvNumber3.text = (tick * 2).toString()
            tvNumber4.text = (tick * 3).toString()
            tvNumber5.text = (tick * 4).toString()
        }
        // The axis top replaces the real maximum, so the tallest bar reaches at most 80 percent of
        // the container.
        max = tick * 4

        for (point in weekHoney) {
            // Bar size as a percentage of the container: 9 points on a 12-point axis gives 9 / 12
            // × 80 = 60.
            bars.add(((point.toFloat() / max) * 80))
        }

        val barConHeight = binding.incProgress.llWeek.height

        for ((index, barHeight) in bars.withIndex()) {
            // With a 500 px container, 60 percent becomes 300 px; zero days stay exactly 0 so they
            // get no visible bar.
            val realBarHeight = (if (barHeight == 0f) {
                0f
            } else {
                (barConHeight / 100f) * barHeight
            })
            // Added in the same order as weekHoney, which onDayClick relies on when it looks up a
            // day's height.
            dayBarsHeight.add(realBarHeight)
            getDayBarViewByIndex(incProgress, index).apply {
                val params = layoutParams
                params.height = realBarHeight.toInt()
                layoutParams = params
            }
        }

        // Auto-selects the present day, using its column's position and width now that layout has
        // happened.
        val presentDayIndex = getPresentDayIndex()
        getDayLayoutByDayIndex(incProgress, presentDayIndex).apply {
            onDayClick(x, width, presentDayIndex)
        }
    }

    /**
     * Any index outside 0 to 6 falls back to the first column instead of throwing; the other index
     * lookups below do the same with their own views.
     */
    private fun getDayLayoutByDayIndex(
        incProgress: LayoutProfileProgressBinding,
        index: Int
    ) = when (index) {
        0 -> incProgress.flDay1
        1 -> incProgress.flDay2
        2 -> incProgress.flDay3
        3 -> incProgress.flDay4
        4 -> incProgress.flDay5
        5 -> incProgress.flDay6
        6 -> incProgress.flDay7
        else -> incProgress.flDay1
    }

    private fun getDayBarViewByIndex(incProgress: LayoutProfileProgressBinding, index: Int): View {
        return when (index) {
            0 -> incProgress.vDay1
            1 -> incProgress.vDay2
            2 -> incProgress.vDay3
            3 -> incProgress.vDay4
            4 -> incProgress.vDay5
            5 -> incProgress.vDay6
            6 -> incProgress.vDay7
            else -> incProgress.vDay1
        }
    }

    /**
     * Previous-month length for the leading filler cells. The month value is read as 1-based while
     * the calendar month is 0-based: month 3 gives calendar month 1, February, with 28 or 29 days.
     * Month 1 wraps to December of the previous year, 31 days. Any exception falls back to 30.
     */
    override fun setMonthProgress(monthProgress: MonthProgress) {
        // Number of days in the previous month, used to fill the first week
        val previousMonthDays: Int = try {
            val month = if (monthProgress.month == 1) 11 else monthProgress.month - 2
            val year = if (monthProgress.month == 1) monthProgress.year - 1 else monthProgress.year
            GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        } catch (e: Exception) {
            30
        }

        val incCalender = binding.incCalender
        incCalender.tvMonthYear.text = "${monthProgress.monthName} - ${monthProgress.year}"
        incCalender.llCalender.removeAllViews()

        // A row is filled cell by cell and added to the calendar only once all seven cells are
        // used.
        var weekBinding = ListItemWeekBinding.inflate(inflater, parent, false)

        var previousDay = previousMonthDays
        var startCol = 0

        // Before the first day, the earlier columns are filled backwards with the previous month's
        // last days. If the first day sits in column 3 of a 31-day month's successor, columns 2, 1
        // and 0 get 31, 30 and 29; each filler advances startCol.
        monthProgress.daysProgress.forEachIndexed { index, daysProgress ->
            if (index == 0) {
                for (i in daysProgress.indexDayInWeek - 1 downTo 0) {
                    getDayTextView(weekBinding, i).apply {
                        setText(this, previousDay, R.color.textLightColor)
                    }
                    previousDay--

                    startCol++
                }
            }

            getDayTextView(weekBinding, daysProgress.indexDayInWeek).apply {
                setText(this, daysProgress.day,
                    if (daysProgress.isActive) R.color.descFontColor else R.color.textBody,
                    daysProgress.isActive,
                    daysProgress.today
                )
            }

            // The shape of the streak band depends on whether the neighbouring days are active;
            // the first day's previous day and the last day's next day count as inactive.
            if (daysProgress.isActive) {
                val previousDayActive = if (index > 0) {
                    monthProgress.daysProgress[index - 1].isActive
                } else {
                    false
                }
                val nextDayActive = if (index < monthProgress.daysProgress.size - 1) {
                    monthProgress.daysProgress[index + 1].isActive
                } else {
                    false
                }

                getDayStreakView(weekBinding, daysProgress.indexDayInWeek).apply {
                    // startCol, the number of cells already used in this row, is passed as the
                    // column position that setBg tests against 0 and 6.
                    setBg(this, startCol, previousDayActive, nextDayActive)
                }
            }

            if (daysProgress.streakGoal) {
                getGoalIcon(weekBinding, daysProgress.indexDayInWeek).apply {
                    visibility = VISIBLE
                }
            }

            // Counts the current day's cell toward the row.
            startCol++

            if(index == monthProgress.daysProgress.size - 1 && startCol < 7) {
                // After the last day, the remaining columns get the next month's 1, 2, 3 and so
                // on: a last day in column 4 leaves columns 5 and 6 showing 1 and 2.
                var nextMonthPointer = 1
                for (i in startCol until 7) {
                    getDayTextView(weekBinding, i).apply {
                        setText(this, nextMonthPointer, R.color.textLightColor)
                    }
                    nextMonthPointer++
                    startCol++
                }
            }

            // A full row is added and a fresh row begins. Because of the trailing filler, the
            // final row is always completed and added.
            if (startCol == 7) {
                incCalender.llCalender.addView(weekBinding.root)
                weekBinding = ListItemWeekBinding.inflate(inflater, parent, false)
                startCol = 0
            }
        }

        // Content replaces the shimmer only here, after the calendar has been built.
        with(binding) {
            svProfileShimmer.visibility = GONE
            svProfileContent.visibility = VISIBLE
        }
    }

    /**
     * The "{0}" placeholder in the challenge text takes the streak length. The bar shows progress
     * as a percentage truncated to an integer: 3 of 7 gives 42.
     */
    override fun setDayStreakChallenge(dayStreakChallenge: DayStreakChallenge) {
        val streak = dayStreakChallenge.streakType.value
        val streakProgress = dayStreakChallenge.streakProgress
        if (dayStreakChallenge.isActive) {
            binding.incStreakChallenge.root.visibility = VISIBLE
            binding.incSetGoal.root.visibility = GONE

            binding.incStreakChallenge.apply {
                tvStreakGoal.text = rootContext.getString(R.string.day_streak_challenge).replace("{0}", streak.toString())
                pbStreak.progress = (100 * streakProgress / streak).toInt()
                pbStreak.invalidate()
                tvStreakCount.text = "$streakProgress/$streak"
            }
        } else {
            binding.incStreakChallenge.root.visibility = GONE
            binding.incSetGoal.root.visibility = VISIBLE

            // The set-goal tap is dispatched by id through onClick.
            binding.incSetGoal.lbSetGoal.setOnClickListener(this)
        }
    }

    /**
     * Chooses a streak band shape per cell. Start applies in column 0 with an active next day, or
     * when only the next day is active outside column 6. Middle applies when both neighbours are
     * active outside column 6. End applies when the previous day is active outside column 0 and
     * sets a fixed width. Column 6 with both neighbours active gets End. A lone active day, or
     * column 0 whose only active neighbour is the previous day, leaves the view unchanged.
     */
    private fun setBg(
        view: View,
        indexDayInWeek: Int,
        previousDayActive: Boolean,
        nextDayActive: Boolean
    ) {
        if ((indexDayInWeek == 0 && nextDayActive) ||
            (!previousDayActive && nextDayActive && indexDayInWeek != 6)
        ) {
            view.background = getStartStreakBg()
            view.visibility = VISIBLE
        } else if (previousDayActive && nextDayActive && indexDayInWeek != 6) {
            view.background = getMiddleStreakBg()
            view.visibility = VISIBLE
        } else if (indexDayInWeek != 0 && previousDayActive) {
            view.background = getEndStreakBg()
            view.layoutParams.apply {
                width =
                    rootContext.resources.getDimensionPixelOffset(R.dimen.icon_size_24_fixed)
            }
            view.visibility = VISIBLE
        }
    }

    /**
     * Column lookup for the day number; any index outside 0 to 6 lands in the first column.
     */
    private fun getDayTextView(weekBinding: ListItemWeekBinding, index: Int): TextView {
        return when (index) {
            0 -> weekBinding.tvDay1
            1 -> weekBinding.tvDay2
            2 -> weekBinding.tvDay3
            3 -> weekBinding.tvDay4
            4 -> weekBinding.tvDay5
            5 -> weekBinding.tvDay6
            6 -> weekBinding.tvDay7
            else -> weekBinding.tvDay1
        }
    }

    private fun getDayStreakView(weekBinding: ListItemWeekBinding, index: Int): View {
        return when (index) {
            0 -> weekBinding.vStreak1
            1 -> weekBinding.vStreak2
            2 -> weekBinding.vStreak3
            3 -> weekBinding.vStreak4
            4 -> weekBinding.vStreak5
            5 -> weekBinding.vStreak6
            6 -> weekBinding.vStreak7
            else -> weekBinding.vStreak1
        }
    }

    private fun getGoalIcon(weekBinding: ListItemWeekBinding, index: Int): ImageView {
        return when (index) {
            0 -> weekBinding.ivDay1
            1 -> weekBinding.ivDay2
            2 -> weekBinding.ivDay3
            3 -> weekBinding.ivDay4
            4 -> weekBinding.ivDay5
            5 -> weekBinding.ivDay6
            6 -> weekBinding.ivDay7
            else -> weekBinding.ivDay1
        }
    }

    /**
     * The text colour is resolved from the resource. A background is set only for active or today
     * cells: active today uses the active-today drawable, active alone the in-row drawable, today
     * alone the not-in-row drawable. Other cells keep their layout default.
     */
    private fun setText(textView: TextView, txt: Int, @ColorRes color: Int, active: Boolean = false, toDay: Boolean = false) {
        textView.apply {
            text = txt.toString()
            setTextColor(ContextCompat.getColor(rootContext, color))
        }

        val bg = when {
            active && toDay -> {
                R.drawable.bg_days_in_row_active
            }
            active -> {
                R.drawable.bg_days_in_row
            }
            toDay -> {
                R.drawable.bg_to_day_not_in_row
            }
            else -> {
                0
            }
        }
        if (bg != 0) {
            textView.setBackgroundResource(bg)
        }
    }

    private fun getStartStreakBg() =
        ContextCompat.getDrawable(rootContext, R.drawable.bg_streak_active_start)

    private fun getMiddleStreakBg() =
        ContextCompat.getDrawable(rootContext, R.drawable.bg_streak_active)

    private fun getEndStreakBg() =
        ContextCompat.getDrawable(rootContext, R.drawable.bg_streak_active_end)

    /**
     * Routes a tap by view id to every listener; a null view or any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llNormalUserContent -> {
                for (listener in listeners) {
                    listener.onAccountDetailsClicked()
                }
            }
            R.id.lbSetGoal -> {
                for (listener in listeners) {
                    listener.onSetGoalClicked()
                }
            }
            R.id.btnCreateAccount -> {
                for (listener in listeners) {
                    listener.onCreateAccountClicked()
                }
            }
            R.id.tvLogIn -> {
                for (listener in listeners) {
                    listener.onLoginClicked()
                }
            }
        }
    }

    /**
     * After this, any binding access throws; the pending layout callback in setChartData checks
     * _binding to avoid that.
     */
    override fun destroyView() {
        _binding = null
    }
}
