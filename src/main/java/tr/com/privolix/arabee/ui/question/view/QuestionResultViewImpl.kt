/*
 * Shows the end-of-quiz result screen and steps the user through a queue of follow-up motivation
 * pages held in one ViewFlipper. The flipper's child 0 is treated as the honey stats page, and
 * setMotivationsScreens appends one page for each usable MotivationDb, so screenNames[i] names
 * child i and motivationViews[i - 1] backs child i. Most clicks funnel into onContinueClicked,
 * which advances the flipper and reports the new screen, or tells listeners to continue once the
 * last page is showing. The training, jump and placement variants rewire or replace these pages
 * and rely on the binding, so they must run after construction and before destroyView drops it.
 */
package tr.com.privolix.arabee.ui.question.view

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ActivityQuestionResultBinding
import tr.com.privolix.arabee.databinding.LayoutFailedQuestionResultBinding
import tr.com.privolix.arabee.databinding.LayoutQuestionResultBinding
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationType
import tr.com.privolix.arabee.datamodule.domain.user.DailyStreak
import tr.com.privolix.arabee.datamodule.domain.user.DayStreakChallenge
import tr.com.privolix.arabee.datamodule.domain.user.StreakType
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.LeaderboardMotivation

/**
 * Acts both as the screen's view and as the listener handed to every motivation page, so page
 * callbacks come back through onLaterClicked, onActionClicked and onDoneStreakClicked and are
 * relayed to this view's own listeners.
 */
class QuestionResultViewImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    private val userId: Long
) : QuestionResultView, MotivationView.Listener,
    BaseObservableViewMvc<QuestionResultView.Listener>() {

    /**
     * PLACEMENT_TEST and SELF_TEST are values for the testType argument of addResultWithOutHoney;
     * the durations are milliseconds, and STATS_DURATION is halved for the title fades.
     */
    companion object {
        const val PLACEMENT_TEST = 0
        const val SELF_TEST = 1
        private const val STATS_DURATION = 2000
        private const val SCALE_ANI_DURATION = 500
        private const val ALPHA_ANI_DURATION = 300
        private const val TEXT_ANI_DURATION = 500
        private const val DELAY_TO_SHOW_TEXT = 300L
        private const val DELAY_TO_SHOW_NEXT_VIEW = 100L
    }

    /**
     * Set to null in destroyView, after which the binding getter throws, while the honey list
     * getters below read through _binding and yield nulls instead, so late animator callbacks do
     * nothing.
     */
    private var _binding: ActivityQuestionResultBinding? = null
    private val binding get() = _binding!!
    /**
     * Names of the flipper pages in child order, starting with Honey for the stats page, so the
     * displayed child index can be used to look up a name directly.
     */
    private val screenNames = ArrayList<MotivationType>()

    /**
     * Motivation pages in flipper order, offset by one from the child index because child 0 is the
     * stats page, which has no MotivationView.
     */
    private val motivationViews = ArrayList<MotivationView>()

    /**
     * Only the next-step button is wired at first; try-again and later stay hidden and unwired
     * until initTrainingTestViews swaps them in.
     */
    init {
        _binding = ActivityQuestionResultBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding.incResultWithHoney.btnNextStep.setOnClickListener(this)
        binding.incResultWithHoney.btnTryAgain.setOnClickListener(null)
        binding.incResultWithHoney.btnLater.setOnClickListener(null)
        binding.vfResultViews.setInAnimation(rootContext, R.anim.enter_from_end)
        binding.vfResultViews.setOutAnimation(rootContext, R.anim.exit_to_start)
        binding.incResultWithHoney.ivImage.visibility = View.GONE
        binding.incResultWithHoney.btnTryAgain.visibility = View.GONE
        binding.incResultWithHoney.btnLater.visibility = View.GONE
        screenNames.add((MotivationType.Honey))
    }

    override fun nextScreen() {
        onContinueClicked()
    }

    /**
     * The three stat rows are rebuilt as lists on every read, all in the same order (honey,
     * accuracy, time), so one index picks the matching row, background and text across the three
     * lists.
     */
    private val honeyLinearlayouts
        get() = listOf(
            _binding?.incResultWithHoney?.llHoneyPoints,
            _binding?.incResultWithHoney?.llAccuracy,
            _binding?.incResultWithHoney?.llTotalTime
        )
    private val honeyBackgroundViews
        get() = listOf(
            _binding?.incResultWithHoney?.vBgHoneyPoints,
            _binding?.incResultWithHoney?.vBgAccuracy,
            _binding?.incResultWithHoney?.vBgTotalTime
        )
    private val honeyTextViews
        get() = listOf(
            _binding?.incResultWithHoney?.tvHoneyPoint,
            _binding?.incResultWithHoney?.tvAccuracy,
            _binding?.incResultWithHoney?.tvTotalTime
        )

    /**
     * Motivation pages are destroyed before the binding is dropped, while their views can still be
     * reached.
     */
    override fun destroyView() {
        motivationViews.forEach { it.destroyView() }
        _binding = null
    }

    /**
     * Later, close and back-to-home all behave like next step, advancing or finishing; only
     * try-again takes a separate listener path.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNextStep, R.id.btnBackToHome, R.id.btnLater, R.id.rlClose -> {
                onContinueClicked()
            }

            R.id.btnTryAgain -> {
                for (listener in listeners) {
                    listener.tryAgainQuestions()
                }
            }
        }
    }

    /**
     * Turns the stats page into the training outcome: the lottie picks the streak or goal
     * animation, and next step is unwired and hidden, so the user can leave only through try again
     * or later.
     */
    override fun initTrainingTestViews(titleMsg: String, isStreak: Boolean) {
        binding.incResultWithHoney.apply {
            tvTrainDesc.visibility = View.VISIBLE
            tvQstType.visibility = View.GONE
            tvTitle.text = titleMsg
            if (isStreak) {
                lavMedalLottie.setAnimation(R.raw.streak_medal_lottie)
            } else {
                lavMedalLottie.setAnimation(R.raw.goal_lottie)
            }

            lavMedalLottie.playAnimation()
            btnNextStep.setOnClickListener(null)

            btnTryAgain.setOnClickListener(this@QuestionResultViewImpl)
            btnLater.setOnClickListener(this@QuestionResultViewImpl)

            btnNextStep.visibility = View.GONE
            btnTryAgain.visibility = View.VISIBLE
            btnLater.visibility = View.VISIBLE
        }
    }

    /**
     * Both title texts fade from alpha 0 to 1 over 1000 ms, half of STATS_DURATION; an assignment
     * quiz relabels the accuracy stat as a mark.
     */
    override fun setTitleAndDescQstResult(title: String, qstType: String, isAssignmentQuiz: Boolean) {
        binding.incResultWithHoney.apply {
            tvTitle.text = title
            tvQstType.text = qstType
            if (isAssignmentQuiz) tvAccuracyTitle.text =
                rootContext.getString(R.string.mark)
        }

        createAnimator(
            1f,
            aniDuration = STATS_DURATION / 2,
            updateListener = { v ->
                _binding?.incResultWithHoney?.tvTitle?.alpha = v.animatedValue as Float
            })?.start()

        createAnimator(
            1f,
            aniDuration = STATS_DURATION / 2,
            updateListener = { v ->
                _binding?.incResultWithHoney?.tvQstType?.alpha = v.animatedValue as Float
            })?.start()
    }

    /**
     * Sets the final values at once, then hides the rows and replays them as a staggered count-up.
     */
    override fun setHoneyPointView(honeyPoint: Int, accuracy: Int, timeInSeconds: Int) {
        binding.incResultWithHoney.apply {
            tvHoneyPoint.text = honeyPoint.toString()
            tvAccuracy.text = "$accuracy %"
            // Integer division already drops the remainder. For 125 seconds this gives minutes 2
            // and seconds 5, shown as "2:05" with the seconds zero padded.
            val minutes = floor((timeInSeconds / 60).toFloat()).toInt()
            val seconds: Int = timeInSeconds % 60

            tvTotalTime.text = "$minutes:${seconds.toString().padStart(2, '0')}"
        }

        // Hide the background views and layouts so they can be animated in later
        honeyBackgroundViews.forEachIndexed { index, view ->
            view?.scaleX = 0f
            view?.scaleY = 0f
            honeyLinearlayouts[index]?.alpha = 0f
        }

        // The coroutine runs on the main thread, so the delays stagger the animator starts without
        // blocking. Each row takes 300 ms plus 100 ms before the next begins, so the scales start
        // at 0, 400 and 800 ms and the counters at 300, 700 and 1100 ms.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch {
            honeyLinearlayouts.forEachIndexed { index, _ ->
                val scaleAni = createAnimator(1f, aniDuration = SCALE_ANI_DURATION, updateListener = { v ->
                    honeyBackgroundViews[index]?.apply {
                        val newScale = v.animatedValue as Float
                        scaleY = newScale
                        scaleX = newScale
                    }
                })

                val alphaAni = createAnimator(1f, aniDuration = ALPHA_ANI_DURATION, updateListener = { v ->
                    honeyLinearlayouts[index]?.apply {
                        alpha = v.animatedValue as Float
                    }
                })

                // Each counter animates an Int from 0 to the final value and reformats it on every
                // frame. For accuracy 80 over 500 ms the text runs from "0 %" to "80 %", and the
                // time row reuses the minutes:seconds format, so 125 counts up to "2:05".
                val textAni = when (index) {
                    1 -> {
                        createAnimator(accuracy, aniDuration = TEXT_ANI_DURATION, updateListener = { v ->
                            honeyTextViews[index]?.apply {
                                text = "${v.animatedValue as Int} %"
                            }
                        })
                    }
                    2 -> {
                        createAnimator(timeInSeconds, aniDuration = TEXT_ANI_DURATION, updateListener = { v ->
                            val minutes1 = floor(((v.animatedValue as Int) / 60).toFloat()).toInt()
                            val seconds1: Int = (v.animatedValue as Int) % 60
                            honeyTextViews[index]?.apply {
                                text = "$minutes1:${seconds1.toString().padStart(2, '0')}"
                            }
                        })
                    }
                    else -> {
                        createAnimator(honeyPoint, aniDuration = TEXT_ANI_DURATION, updateListener = { v ->
                            honeyTextViews[index]?.apply {
                                text = (v.animatedValue as Int).toString()
                            }
                        })
                    }
                }

                // Scale in the background first, then fade in the stats
                with(scaleAni) {
                    // The safe call covers a null animator from createAnimator; the delay still
                    // runs, so the timing of later rows does not change.
                    this?.start()
                    delay(DELAY_TO_SHOW_TEXT)
                    alphaAni?.start()
                    textAni?.start()
                }
                delay(DELAY_TO_SHOW_NEXT_VIEW)
            }
        }
    }

    /**
     * Replaces every flipper page, the stats page included, with a single level result; any
     * testType other than PLACEMENT_TEST gets the keep-learning label.
     */
    override fun addResultWithOutHoney(testType: Int, levelName: String) {
        binding.vfResultViews.removeAllViews()
        LayoutQuestionResultBinding.inflate(inflater, parent, false).let {
            it.btnNextStep.setOnClickListener(this@QuestionResultViewImpl)
            it.tvRecommendedLevelName.text = levelName
            when (testType) {
                PLACEMENT_TEST -> it.btnNextStep.text = rootContext.getString(R.string.start_learning)
                else -> it.btnNextStep.text = rootContext.getString(R.string.keep_learning)
            }

            binding.vfResultViews.addView(it.root)
        }

    }

    /**
     * Each when branch yields a page or null. Streak needs dailyStreak and Leaderboard needs
     * leaderboard, and when those are null or the type is unmatched, no name, page or flipper
     * child is added. A name is added only in branches that also produce a page, so each name
     * lines up with the page appended after it.
     */
    override fun setMotivationsScreens(
        motivations: List<MotivationDb>,
        leaderboard: LeaderboardMotivation?,
        dailyStreak: DailyStreak?,
        dayStreakChallenge: DayStreakChallenge
    ) {
        motivationViews.clear()
        motivations.forEach {
            when (it.type) {
                is MotivationType.Widget -> {
                    screenNames.add(MotivationType.Widget)
                    WidgetMotivationView(inflater, parent, it, this)
                }
                is MotivationType.Training -> {
                    screenNames.add(MotivationType.Training)
                    TrainingMotivationView(inflater, parent, it, this)
                }
                is MotivationType.Review -> {
                    screenNames.add(MotivationType.Review)
                    ReviewMotivationView(inflater, parent, it, this)
                }
                is MotivationType.Streak -> {
                    if (dailyStreak != null) {
                        screenNames.add(MotivationType.Streak)
                        StreakMotivationView(inflater, parent, dailyStreak, dayStreakChallenge, it, this)
                    } else null
                }
                is MotivationType.Leaderboard -> {
                    if (leaderboard != null) {
                        screenNames.add(MotivationType.Leaderboard)
                        LeaderboardMotivationView(inflater, parent, leaderboard, userId, it, this)
                    } else null
                }
                is MotivationType.SetStreak -> {
                    screenNames.add(MotivationType.SetStreak)
                    SetStreakGoalMotivationView(inflater, parent, it, this)
                }
                else -> null
            }?.let { motivationView ->
                motivationViews.add(motivationView)
                binding.vfResultViews.addView(motivationView.root)
            }
        }
    }

    /**
     * Reuses the stats page for a jump test: the lottie is hidden in favour of a static image, and
     * the texts pick the level-jump or plain-pass variant.
     */
    override fun initJumpTestViews(isLevelJump: Boolean) {
        binding.incResultWithHoney.apply {

            tvTitle.text = when (isLevelJump) {
                true -> rootContext.getString(R.string.congratulations)
                else -> rootContext.getString(R.string.awesome_you_passed)
            }

            tvQstType.text = when (isLevelJump) {
                true -> rootContext.getString(R.string.successfully_passed_jump)
                else -> rootContext.getString(R.string.you_can_jump)
            }

            lavMedalLottie.visibility = View.GONE
            ivImage.setImageResource(
                when (isLevelJump) {
                    true -> R.drawable.ic_bee_certificate
                    else -> R.drawable.ic_bee_up
                }
            )
            ivImage.visibility = View.VISIBLE

            btnNextStep.text = rootContext.getString(R.string.jump_now)
        }
    }

    /**
     * Like addResultWithOutHoney, drops all pages and shows only the failed layout, whose close
     * and back-to-home buttons both lead to onContinueClicked.
     */
    override fun initFailedJumpTestViews() {
        binding.vfResultViews.removeAllViews()
        LayoutFailedQuestionResultBinding.inflate(inflater, parent, false).let {
            it.rlClose.setOnClickListener(this@QuestionResultViewImpl)
            it.btnBackToHome.setOnClickListener(this@QuestionResultViewImpl)
            binding.vfResultViews.addView(it.root)
        }
    }

    /**
     * Forwards the loading state only when the showing page is the set-streak goal page, using the
     * same child-minus-one offset into motivationViews.
     */
    override fun setLoadingViews(showing: Boolean) {
        if (screenNames[binding.vfResultViews.displayedChild] == MotivationType.SetStreak) {
            motivationViews[binding.vfResultViews.displayedChild - 1].setLoadingViews(showing)
        }
    }

    /**
     * Pauses the medal animation, then moves to the next page if one remains. With the stats page
     * and two motivation pages (three children), clicks on child 0 and child 1 advance, and a
     * click on child 2 reaches the listeners' onContinueClicked.
     */
    private fun onContinueClicked() {
        binding.incResultWithHoney.lavMedalLottie.pauseAnimation()
        if (binding.vfResultViews.displayedChild < binding.vfResultViews.childCount - 1) {
            binding.vfResultViews.displayedChild++
            motivationViews[binding.vfResultViews.displayedChild - 1].triggerInitAnimation()
            listeners.forEach { listeners ->
                when (screenNames[binding.vfResultViews.displayedChild]) {
                    is MotivationType.Widget -> listeners.sendFirebaseScreen("widgetMotivation")
                    is MotivationType.SetStreak -> listeners.sendFirebaseScreen("setStreakGoalMotivation")
                    is MotivationType.Leaderboard -> listeners.sendFirebaseScreen("leaderboardMotivation")
                    is MotivationType.Review -> listeners.sendFirebaseScreen("reviewMotivation")
                    is MotivationType.Training -> listeners.sendFirebaseScreen("trainingMotivation")
                    is MotivationType.Streak -> listeners.sendFirebaseScreen("streakMotivation")
                    else -> {}
                }
            }
        } else {
            for (listener in listeners) {
                listener.onContinueClicked()
            }
        }
    }

    /**
     * Builds an unstarted animator from 0 to factor times progress for Float or Int progress, with
     * the duration in ms; any other type gives null, which callers absorb with safe calls. For an
     * Int of 80 and a factor of 1 it counts 0 to 80, and for Int input the Float product is
     * truncated by toInt.
     */
    private fun <T> createAnimator(
        progress: T,
        factor: Float = 1f,
        aniDuration: Int = STATS_DURATION,
        updateListener: ValueAnimator.AnimatorUpdateListener
    ): ValueAnimator? {
        return when (progress) {
            is Float -> {
                ValueAnimator.ofFloat(0f, factor * progress).also {
                    it.duration = aniDuration.toLong()
                    it.addUpdateListener(updateListener)
                }
            }

            is Int -> {
                ValueAnimator.ofInt(0, (factor * progress).toInt()).also {
                    it.duration = aniDuration.toLong()
                    it.addUpdateListener(updateListener)
                }
            }

            else -> null
        }
    }


    /**
     * Leaderboard pages report through onLeaderboardSeen rather than motivationSeen; either way
     * the flipper then advances as if next step was pressed.
     */
    override fun onLaterClicked(motivation: MotivationDb) {
        if (motivation.type == MotivationType.Leaderboard) {
            listeners.forEach {
                it.onLeaderboardSeen()
            }
        } else {
            listeners.forEach {
                it.motivationSeen(motivation)
            }
        }
        onContinueClicked()
    }

    /**
     * Action and streak-goal choices are only relayed to listeners and do not move the flipper.
     */
    override fun onActionClicked(motivation: MotivationDb) {
        listeners.forEach {
            it.motivationScreenAction(motivation)
        }
    }

    override fun onDoneStreakClicked(newStreak: StreakType, motivation: MotivationDb) {
        listeners.forEach {
            it.onDoneStreakClicked(newStreak, motivation)
        }
    }
}
