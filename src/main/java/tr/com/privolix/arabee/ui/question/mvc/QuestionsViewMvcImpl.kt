/*
 * Builds the question screen from one inflated binding and swaps a question template into it: each
 * set*QstViews method creates one template type, routes that template's callbacks back into this
 * class or out to the observers, and mounts its root in the template container. When a template
 * reports an answer, checkQuestionResult slides in the result panel and turns the main button into
 * Next. A later press, once the template reports the answer as checked, sends the verdict and
 * picked answers to the observers. The flags isOutputShown and multiSelectNotCompletedAns persist
 * across calls until resetResultAnswersFlags and resetAllViews clear them; nothing here clears
 * streakMissed.
 */
package tr.com.privolix.arabee.ui.question.mvc

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.TransitionDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ActivityQuestionsBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempChoose
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempLetterTrace
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMultiSelect
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempOrder
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempSoundMatch
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempView
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerResult
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.TemplateViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.choose.ChooseViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.choose.ChooseViewMvcImpl
import tr.com.privolix.arabee.ui.question.mvc.template.dialogue.DialogueViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.dialogue.DialogueViewMvcImpl
import tr.com.privolix.arabee.ui.question.mvc.template.matching.MatchingViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.matching.MatchingViewMvcImpl
import tr.com.privolix.arabee.ui.question.mvc.template.multiselect.MultiSelectViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.multiselect.MultiSelectViewMvcImpl
import tr.com.privolix.arabee.ui.question.mvc.template.ordercharacter.OrderCharactersViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.ordercharacter.OrderCharactersViewMvcImpl
import tr.com.privolix.arabee.ui.question.mvc.template.orderfill.OrderFillViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.orderfill.OrderFillViewMvcImpl
import tr.com.privolix.arabee.ui.question.mvc.template.orderwords.OrderWordsViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.orderwords.OrderWordsViewMvcImpl
import tr.com.privolix.arabee.ui.question.mvc.template.soundmatching.SoundMatchingViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.soundmatching.SoundMatchingViewMvcImpl
import tr.com.privolix.arabee.ui.question.mvc.template.tracingcharacter.TraceCharacterView
import tr.com.privolix.arabee.ui.question.mvc.template.tracingcharacter.TraceCharacterViewImpl
import tr.com.privolix.arabee.ui.question.mvc.template.view.ViewTempViewMvc
import tr.com.privolix.arabee.ui.question.mvc.template.view.ViewTempViewMvcImpl
import tr.com.privolix.arabee.utilities.functions.getTextFontProperties

/**
 * Takes the inflater and parent used both for its own binding and for every template it creates.
 * soundEffects decides whether the correct and wrong sounds play. autoPlay is passed to each
 * template and decides whether media resumes when a template is mounted.
 */
@SuppressLint("SetTextI18n")
class QuestionsViewMvcImpl constructor(
    private val inflater: LayoutInflater, private val parent: ViewGroup?,
    private val soundEffects: Boolean, private val autoPlay: Boolean
) : QuestionsViewMvc, View.OnClickListener,
    BaseObservableViewMvc<QuestionsViewMvc.Listener>() {

    /**
     * Inflated without attaching to parent; its root is assigned to rootView in init.
     */
    private val binding = ActivityQuestionsBinding.inflate(inflater, parent, false)
    /**
     * The active question template. Every delegating method reaches it through ?., so calls made
     * before a setter runs, or after resetAllViews, do nothing or return defaults.
     */
    private var templateView: TemplateViewMvc? = null
    private var qstVideo: VideoView? = null
    /**
     * The last positive streak count seen before any miss. A miss resets it to NO_STREAK only when
     * it had reached SECOND_STREAK, and that reset is what starts the green-to-yellow fade.
     */
    private var prevCorrectStreak = -1
    /**
     * Unicode code point placed as {1} in the streak label, converted with Character.toChars. It
     * is set in init and replaced once a streak equals SECOND_STREAK.
     */
    private var prevStreakTxtEmoji = -1
    /**
     * Only ever set to true, by the first count at or below NO_STREAK. After one miss, the streak
     * label and colour changes stay off for the rest of this instance; it is exposed through
     * isStreakMissed.
     */
    private var streakMissed = false
    /**
     * True from checkQuestionResult until resetResultAnswersFlags. While true, translation toggles
     * update the result panel, and the elevation helpers leave the bottom bar flat.
     */
    private var isOutputShown = false
    /**
     * Set by the multi-select template's not-completed callback and read through
     * isMultiSelectNotCompletedAns to pick the incomplete-answer message; only resetAllViews
     * clears it.
     */
    private var multiSelectNotCompletedAns = false

    /**
     * Thresholds for the count passed to increaseTopProgressBarStreaked. Reaching FIRST_STREAK
     * shows the label, a count of exactly SECOND_STREAK switches the bar from yellow to green, and
     * a count at or below NO_STREAK counts as a miss.
     */
    companion object {
        const val FIRST_STREAK = 3
        const val SECOND_STREAK = 5
        const val THIRD_STREAK = 10
        const val NO_STREAK = 0
        /**
         * Starting value for prevCorrectStreak. It is below SECOND_STREAK, so a first miss never
         * starts the reverse fade.
         */
        const val INIT_STREAK = -1
    }

    /**
     * Every control is wired to this class's onClick. The result panel, sound animation, autoplay
     * control and skip controls start hidden. The translation button shows the disabled icon until
     * showTranslationBtn is called.
     */
    init {
        prevCorrectStreak = INIT_STREAK
        prevStreakTxtEmoji = 0x1F642
        rootView = binding.root

        binding.incQstTop.btnQuestionClose.setOnClickListener(this)
        binding.incQstTop.ivTranslationBtn.setImageResource(R.drawable.ic_trans_is_disabled)
        binding.incQstTop.ivTranslationBtn.setOnClickListener(this)
        binding.incQstBottom.clAutoPlay.visibility = View.GONE
        binding.incQstBottom.flDone.setOnClickListener(this)
        binding.incQstBottom.btnReport.setOnClickListener(this)
        binding.incQstBottom.clAutoPlay.setOnClickListener(this)
        // An empty listener makes the result panel clickable, so taps on it are consumed instead
        // of reaching the template below.
        binding.llBottomResult.root.setOnClickListener { }
        binding.llBottomResult.root.visibility = View.GONE
        binding.llBottomResult.ivOutputSoundLottie.visibility = View.GONE
        binding.llBottomResult.ivOutputSoundLottie.pauseAnimation()
        binding.fabSkip.visibility = View.GONE
        binding.llSkipButtons.visibility = View.GONE
        binding.fabSkip.setOnClickListener(this)
        binding.fabSkipTrue.setOnClickListener(this)
        binding.fabSkipFalse.setOnClickListener(this)
        binding.fabSkipAllTrue.setOnClickListener(this)
        binding.fBtnSkipAllFalse.setOnClickListener(this)
    }

    /**
     * Dispatches by view id. A null view or an unknown id matches no branch. Apart from the main
     * button, each branch only toggles a local view or fans out to the observers.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when {
            // The main button has two phases. Its listener is removed first and isEnabled is
            // checked, so a repeated tap during handling does nothing. If the template reports the
            // answer as already checked, observers get the verdict and picked answers, and the
            // listener stays off until addDoneBtnListener. Otherwise the template runs its check,
            // a wrong result also asks observers for the wrong-answer dialogue, and the listener
            // is reattached while the button stays disabled.
            id != null && id == R.id.flDone -> {
                with(binding.incQstBottom) {
                    flDone.setOnClickListener(null) // disable double click
                    if (flDone.isEnabled) { // disable double click
                        tvDone.setTextColor(ContextCompat.getColor(rootContext, R.color.lineGrey))
                        flDone.isEnabled = false
                        // getCheckedAnswerFlag and getResultFlag both return false when there is
                        // no template or the template returns null.
                        if (getCheckedAnswerFlag()) {
                            tvDone.setTextColor(ContextCompat.getColor(rootContext, R.color.lineGrey))
                            // Try-again is disabled on submit; setSoundQstViews enables it again
                            // for the next sound question.
                            btnTryAgain.isEnabled = false
                            for (listener in listeners) {
                                listener.onSubmitClicked(
                                    getResultFlag(),
                                    getPickedAnswersResults()
                                )
                            }
                        } else {
                            templateView?.onCheckBtnClicked()
                            // Read after onCheckBtnClicked, so any result the template records
                            // during its check is seen here.
                            if (!getResultFlag()) {
                                for (listener in listeners) listener.showWrongAnswerDialogue()
                            }
                            flDone.setOnClickListener(this@QuestionsViewMvcImpl) //Enable double click
                        }
                    }
                }
            }
            id != null && id == R.id.btnReport -> {
                for (listener in listeners) listener.onReportClicked()
            }
            id != null && id == R.id.btnQuestionClose -> {
                for (listener in listeners) listener.onCloseClicked()
            }
            (id != null && id == R.id.btnTryAgain) -> {//startAgain
                // Acts only when the mounted template is sound matching; see startAgainTask.
                startAgainTask()
            }
            (id != null && id == R.id.clAutoPlay) -> {
                toggleDialogueAutoPlay()
            }
            (id != null && id == R.id.ivTranslationBtn) -> {
                for (listener in listeners) listener.onTranslateClicked()
            }
            (id != null && id == R.id.fabSkip) -> {
                onSkipClicked()
            }
            (id != null && id == R.id.fabSkipTrue) -> {
                for (listener in listeners) listener.onSkipClicked(true)
            }
            (id != null && id == R.id.fabSkipFalse) -> {
                for (listener in listeners) listener.onSkipClicked(false)
            }
            (id != null && id == R.id.fabSkipAllTrue) -> {
                for (listener in listeners) listener.onSkipAllClicked(true)
            }
            (id != null && id == R.id.fBtnSkipAllFalse) -> {
                for (listener in listeners) listener.onSkipAllClicked(false)
            }
        }
    }

    /**
     * Opens or closes the row of true/false skip buttons under fabSkip.
     */
    private fun onSkipClicked() {
        binding.llSkipButtons.visibility =
            if (binding.llSkipButtons.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * The template flips its own autoplay state. The dialogue template reports the change back
     * through startAutoPlay/stopAutoPlay, which update this control's icon.
     */
    override fun toggleDialogueAutoPlay() {
        templateView?.flipInnerAutoAndTriggerAutoPlay()
    }

    /**
     * transFlag is the current state. true sets the off icon and hides translations (showTranslate
     * false); false sets the on icon and shows them. showTranslationBtn, by contrast, sets the on
     * icon for true.
     */
    override fun toggleTranslationBtn(transFlag: Boolean) {
        binding.incQstTop.ivTranslationBtn.setImageResource(
            if (transFlag)
                R.drawable.ic_trans_is_off
            else R.drawable.ic_trans_is_on
        )
        toggleTemplateTranslations(!transFlag)
    }

    /**
     * Both media getters return an empty array when no template is mounted.
     */
    override fun getQuestionMedia(): Array<String> {
        return templateView?.getQuestionMedia() ?: arrayOf()
    }

    override fun getAnswerMedia(): Array<String> {
        return templateView?.getAnswerMedia() ?: arrayOf()
    }

    override fun showTranslationBtn(transFlag: Boolean) {
        with(binding.incQstTop.ivTranslationBtn) {
            isEnabled = true
            visibility = View.VISIBLE
            setImageResource(
                if (transFlag) R.drawable.ic_trans_is_on else R.drawable.ic_trans_is_off
            )
        }
    }

    /**
     * Only true acts here: the button is hidden with INVISIBLE, keeping its space, and disabled.
     * false does not re-enable it; observers receive onDisableTranslateCalled instead.
     */
    override fun disableTranslationBtn(isDisabled: Boolean) {
        if (isDisabled) {
            with(binding.incQstTop.ivTranslationBtn) {
                visibility = View.INVISIBLE
                setImageResource(R.drawable.ic_trans_is_disabled)
                isEnabled = false
            }
        } else {
            for (listener in listeners) listener.onDisableTranslateCalled()
        }
    }

    /**
     * The result panel is touched only while it is shown. Its translation line and divider appear
     * only when showTranslate is true and the translation text is non-empty. The template is told
     * in every case.
     */
    override fun toggleTemplateTranslations(showTranslate: Boolean) {
        if (isOutputShown) {
            with(binding.llBottomResult) {
                if (showTranslate) {
                    val nonEmptyTrans = !tvOutputTranslation.text.isNullOrEmpty()
                    if (nonEmptyTrans) {
                        tvOutputTranslation.visibility = View.VISIBLE
                        vOutputLine.visibility = View.VISIBLE
                    } else {
                        tvOutputTranslation.visibility = View.GONE
                        vOutputLine.visibility = View.GONE
                    }
                } else {
                    tvOutputTranslation.visibility = View.GONE
                    vOutputLine.visibility = View.GONE
                }
            }
        }
        templateView?.toggleTranslations(showTranslate)
    }

    /**
     * Only for a sound-matching template: the bottom bar returns to its yellow Continue state, the
     * result panel is hidden and the template resets its views. For any other template nothing
     * happens. isOutputShown is not cleared here.
     */
    override fun startAgainTask() {
        if (isSoundMatching) {
            with(binding.incQstBottom) {
                btnTryAgain.visibility = View.GONE
                tvDone.setTextColor(ContextCompat.getColor(rootContext, R.color.trunkColor))
                flDone.setBackgroundResource(R.drawable.ic_question_btn_yellow)
                tvDone.text = rootContext.resources.getString(R.string.continue_title)
                btnReport.setImageResource(R.drawable.ic_report_gray)
            }
            with(binding.llBottomResult) { root.visibility = View.GONE }
            templateView?.resetViews()
        }
    }

    /**
     * A missing template and a null flag from the template both give false.
     */
    override fun getResultFlag(): Boolean {
        templateView?.let {
            val result = it.getResultFlag()
            return result ?: false
        } ?: return false
    }

    override fun getCheckedAnswerFlag(): Boolean {
        templateView?.let {
            val result = it.getCheckedAnswerFlag()
            return result ?: false
        } ?: return false
    }

    /**
     * Returns an empty list when there is no template or it has no selected results.
     */
    override fun getPickedAnswersResults(): ArrayList<AnswerResult> {
        templateView?.let {
            val result = it.selectedAnswerResults
            return result ?: arrayListOf()
        } ?: return arrayListOf()
    }

    /**
     * Restores the main button's listener after the submit branch of onClick or
     * disableClickListeners removed it.
     */
    override fun addDoneBtnListener() {
        binding.incQstBottom.flDone.setOnClickListener(this)
    }

    /**
     * A visible report button gives the button row the margin_8 start margin; a hidden one gives
     * margin_16. getDimension returns pixels as a float and toInt truncates. Reassigning
     * layoutParams applies the change.
     */
    override fun showReportBtn(show: Boolean) {
        with(binding.incQstBottom) {
            val params =
                llQstBottomBtns.layoutParams as ConstraintLayout.LayoutParams
            if (show) {
                btnReport.visibility = View.VISIBLE
                params.marginStart =
                    rootContext.resources.getDimension(R.dimen.margin_8).toInt()
            } else {
                btnReport.visibility = View.GONE
                params.marginStart =
                    rootContext.resources.getDimension(R.dimen.margin_16).toInt()
            }
            llQstBottomBtns.layoutParams = params
        }
    }

    /**
     * Returns the bottom bar to the disabled Check state for a new question. Autoplay and
     * try-again are hidden, the report icon is grey, the result panel is hidden and margins are
     * normal without the extra bottom gap.
     */
    override fun resetBottomBtnColor() {
        with(binding.incQstBottom) {
            clAutoPlay.visibility = View.GONE
            btnTryAgain.visibility = View.GONE
            tvDone.setTextColor(ContextCompat.getColor(rootContext, R.color.trunkColor))
            flDone.setBackgroundResource(R.drawable.ic_question_disapled)
            tvDone.text = rootContext.resources.getString(R.string.check)
            btnReport.setImageResource(R.drawable.ic_report_gray)
        }
        with(binding.llBottomResult) { root.visibility = View.GONE }
        setQstBtnMargins(isNormal = true, isWithChangeBottomMarginForTvOutputResult = false)
    }

    /**
     * Animates the progress segment's LinearLayout weight from its current value to layoutWeight
     * over 350 ms at a constant rate; for example, 0.2 to 0.4 passes 0.3 at about 175 ms. The
     * params object is mutated in place, so requestLayout is needed on each frame for the new
     * weight to be measured.
     */
    override fun increaseTopProgressBar(layoutWeight: Float) {
        val anim =
            ValueAnimator.ofFloat(
                (binding.incQstTop.ivProgress.layoutParams as LinearLayout.LayoutParams).weight,
                layoutWeight
            )
        anim.apply {
            duration = 350L
            interpolator = LinearInterpolator()
        }
        anim.addUpdateListener {
            val weigh = it.animatedValue as Float
            (binding.incQstTop.ivProgress.layoutParams as LinearLayout.LayoutParams).weight =
                weigh
            binding.incQstTop.ivProgress.requestLayout()
        }
        anim.start()
    }

    /**
     * Updates the streak visuals, then always grows the bar. With no earlier miss, a count of 3
     * fades in the label with the starting code point. A count of 5 also cross-fades the bar from
     * yellow to green, swaps the code point and animates the label colour. A count of 6 only
     * updates the label text. A following 0 sets streakMissed, fades the label out and, because
     * the previous count was at least 5, cross-fades the bar back to yellow.
     */
    override fun increaseTopProgressBarStreaked(
        layoutWeight: Float, streakCount: Int
    ) {
        var transition: TransitionDrawable? = null

        // Zero and negative counts are treated as a miss.
        if (streakCount <= NO_STREAK) {
            streakMissed = true

            with(binding.incQstTop.tvQstStreak) {
                // Fades out only a label that is visible; setting INVISIBLE at the end keeps its
                // space in the layout.
                if (visibility == View.VISIBLE) {
                    alpha = 1f
                    animate()
                        .alpha(0f)
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {

                            }

                            override fun onAnimationEnd(animation: Animator) {
                                visibility = View.INVISIBLE
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationStart(animation: Animator) {

                            }
                        })
                        .setDuration(350)
                        .start()
                }
            }

            // Resetting to NO_STREAK means a following miss does not start this fade again.
            if (prevCorrectStreak >= SECOND_STREAK) {
                prevCorrectStreak = NO_STREAK
                transition = TransitionDrawable(
                    arrayOf(
                        ContextCompat.getDrawable(rootContext, R.drawable.ic_question_ln_green),
                        ContextCompat.getDrawable(rootContext, R.drawable.ic_question_ln_yellow)
                    )
                )
            }
        }

        // -1 means no colour animation; only the SECOND_STREAK case sets both values.
        var startColorStreak = -1
        var endColorStreak = -1

        if (!streakMissed) {
            // Only a count of exactly SECOND_STREAK switches colours; higher counts keep whatever
            // drawable and colour are already set.
            when (streakCount) {
                SECOND_STREAK -> {
                    transition = TransitionDrawable(
                        arrayOf(
                            ContextCompat.getDrawable(rootContext, R.drawable.ic_question_ln_yellow),
                            ContextCompat.getDrawable(rootContext, R.drawable.ic_question_ln_green)
                        )
                    )
                    prevStreakTxtEmoji = 0x1F603
                    startColorStreak =
                        ContextCompat.getColor(rootContext, R.color.colorYellowBorder)
                    endColorStreak = ContextCompat.getColor(rootContext, R.color.progressColor2)
                }
            }

            // Only positive counts are remembered, and only while no miss has happened.
            if (streakCount > NO_STREAK)
                prevCorrectStreak = streakCount
        }

        // The new drawable is set on the image before startTransition, so the fade runs there.
        // With cross-fade enabled, the first layer fades out rather than having the second drawn
        // over it.
        transition?.let {
            binding.incQstTop.ivProgress.setImageDrawable(transition)
            transition.isCrossFadeEnabled = true
            transition.startTransition(350)
        }

        if (!streakMissed && streakCount >= FIRST_STREAK) {
            with(binding.incQstTop.tvQstStreak) {

                // The fade-in starts only for a hidden label, from alpha 0, so making it visible
                // straight away still shows it gradually.
                if (visibility != View.VISIBLE) {
                    alpha = 0f
                    animate()
                        .alpha(1f)
                        .setDuration(350)
                        .start()
                    visibility = View.VISIBLE
                }
                // The string resource carries {0} and {1} placeholders. For a count of 5, {0}
                // becomes "5" and {1} becomes the character for the current code point.
                val text =
                    context.getString(R.string.qst_streak_in_row)
                        .replace("{0}", streakCount.toString())
                        .replace("{1}", String(Character.toChars(prevStreakTxtEmoji)))

                setText(text)

                if (startColorStreak != -1 && endColorStreak != -1) {
                    animateStreakTextColor(startColorStreak, endColorStreak)
                }
            }
        }

        increaseTopProgressBar(layoutWeight)
    }

    /**
     * ArgbEvaluator blends each colour channel separately over 350 ms, and the streak label's text
     * colour is updated on every frame.
     */
    override fun animateStreakTextColor(startTextColor: Int, endTextColor: Int) {
        val colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            startTextColor,
            endTextColor
        )
        colorAnimator.addUpdateListener { animator ->
            binding.incQstTop.tvQstStreak.setTextColor(animator.animatedValue as Int)
        }
        colorAnimator.duration = 350
        colorAnimator.start()
    }

    /**
     * Shows a line such as "42 / choose / Live / 3". An environment equal to "stage" swaps the
     * middle label; any other value gives Live.
     */
    override fun setQuestionId(
        questionId: Long,
        questionType: String,
        environment: String,
        questionIndex: Int
    ) {
        val env = if (environment == "stage") " / Adam" else " / Live"

        with(binding.incQstTop.tvQuestionId) {
            visibility = View.VISIBLE
            text = "$questionId / $questionType$env / $questionIndex"
        }
    }

    /**
     * The order string becomes both the tag and the contentDescription of the template container.
     */
    override fun setQuestionTemplateTag(order: String) {
        with(binding.questionTemplate) {
            contentDescription = order
            tag = order
        }
    }

    /**
     * This follows the same sequence as the other setters. Translations are disabled when the
     * question has none, and the main button starts disabled. The template is then built with a
     * callback object that sends checks to checkQuestionResult, audio to the observers and answer
     * completeness to enableNext/disableNext, and its root is mounted. The previous template is
     * replaced without destroyView; only resetAllViews calls it.
     */
    override fun setOrderLettersQstViews(
        question: QuestionTempOrder,
        animateQstEntry: Boolean,
        enabledTranslation: Boolean
    ) {
        if (question.question.translations.isEmpty()) disableTranslationBtn(true)
        disableNext()

        templateView = OrderCharactersViewMvcImpl(
            inflater,
            parent,
            autoPlay,
            question,
            enabledTranslation,
            object : OrderCharactersViewMvc.Listener {
                override fun checkQstResult(
                    result: Boolean,
                    outputText: String,
                    sound: String?,
                    translations: String?
                ) {
                    checkQuestionResult(result, outputText, sound, translations)
                }

                override fun playSoundUrl(url: String, onFinishError: () -> Unit) {
                    for (listener in listeners) listener.playAudio(url, onFinishError)
                }

                // The template drives the main button: an empty answer disables it, and a complete
                // one enables it.
                override fun setEmptyOrderAnswerBtn() = disableNext()

                override fun setCheckOrderAnswerBtn() = enableNext()
            })

        templateView?.root?.let { setQstTemplateView(it, animateQstEntry) }
    }

    /**
     * Clears the multi-select flag and tears down the template. Until another setter runs, every
     * template delegate then returns its default.
     */
    override fun resetAllViews() {
        multiSelectNotCompletedAns = false
        templateView?.destroyView()
        templateView = null
    }

    /**
     * Like the letter-order setter, but audio from this template is played with a null completion
     * callback.
     */
    override fun setOrderWordsQstViews(
        question: QuestionTempOrder,
        animateQstEntry: Boolean,
        enabledTranslation: Boolean
    ) {
        if (question.question.translations.isEmpty()) disableTranslationBtn(true)
        binding.incQstBottom.tvDone.setTextColor(
            ContextCompat.getColor(rootContext, R.color.trunkColor)
        )
        disableNext()

        templateView =
            OrderWordsViewMvcImpl(
                inflater,
                parent,
                autoPlay,
                question,
                enabledTranslation,
                object : OrderWordsViewMvc.Listener {
                    override fun checkQstResult(
                        result: Boolean,
                        outputText: String,
                        sound: String,
                        translations: String
                    ) = checkQuestionResult(result, outputText, sound, translations)

                    // Observers receive null as the completion callback.
                    override fun playSoundUrl(url: String) {
                        for (listener in listeners) listener.playAudio(url, null)
                    }

                    override fun setEmptyOrderAnswerBtn() = disableNext()

                    override fun setCheckOrderAnswerBtn() = enableNext()
                })

        templateView?.root?.let { setQstTemplateView(it, animateQstEntry) }
    }

    /**
     * The template's optional completion callback is passed through unchanged, so observers may
     * receive null.
     */
    override fun setOrderFillQstViews(
        question: QuestionTempOrder,
        animateQstEntry: Boolean,
        enabledTranslation: Boolean
    ) {
        if (question.question.translations.isEmpty()) disableTranslationBtn(true)
        binding.incQstBottom.tvDone.setTextColor(
            ContextCompat.getColor(rootContext, R.color.trunkColor)
        )
        disableNext()

        templateView =
            OrderFillViewMvcImpl(
                inflater,
                parent,
                autoPlay,
                question,
                enabledTranslation,
                object : OrderFillViewMvc.Listener {
                    override fun checkQstResult(
                        result: Boolean,
                        outputText: String,
                        sound: String,
                        translations: String
                    ) = checkQuestionResult(result, outputText, sound, translations)

                    override fun playSoundUrl(url: String, onFinishError: (() -> Unit)?) {
                        for (listener in listeners) listener.playAudio(url, onFinishError)
                    }

                    override fun setEmptyOrderAnswerBtn() = disableNext()

                    override fun setCheckOrderAnswerBtn() = enableNext()
                })

        templateView?.root?.let { setQstTemplateView(it, animateQstEntry) }
    }

    /**
     * The template reports translation availability through disableTranslations, instead of this
     * setter checking the question.
     */
    override fun setMatchingQstViews(
        question: QuestionTempMatching,
        animateQstEntry: Boolean,
        enabledTranslation: Boolean
    ) {
        binding.incQstBottom.flDone.setBackgroundResource(R.drawable.ic_question_disapled)
        disableNext()

        templateView = MatchingViewMvcImpl(
            inflater,
            parent,
            autoPlay,
            question,
            enabledTranslation,
            object : MatchingViewMvc.Listener {
                override fun playSoundUrl(
                    url: String,
                    onFinishError: () -> Unit
                ) {
                    for (listener in listeners) listener.playAudio(url, onFinishError)
                }

                // Null output with empty sound and translation leaves the result panel showing
                // only the verdict line.
                override fun checkQstResult(result: Boolean) =
                    checkQuestionResult(result, null, "", "")

                override fun disableTranslations(isDisabled: Boolean) =
                    disableTranslationBtn(isDisabled)

                override fun setDisableMatchingAnswerBtn() = disableNext()

                override fun setCheckMatchingAnswerBtn() = enableNext()
            })

        templateView?.root?.let { setQstTemplateView(it, animateQstEntry) }
    }

    /**
     * The template can flag an incomplete answer before the check. On a wrong result, that flag
     * makes checkQuestionResult show the not-completed message.
     */
    override fun setMultiSelectQstViews(
        question: QuestionTempMultiSelect,
        animateQstEntry: Boolean,
        enabledTranslation: Boolean
    ) {
        binding.incQstBottom.flDone.setBackgroundResource(R.drawable.ic_question_disapled)
        disableNext()

        templateView = MultiSelectViewMvcImpl(
            inflater,
            parent,
            autoPlay,
            question,
            enabledTranslation,
            object : MultiSelectViewMvc.Listener {
                // The template's (translations, sound) order is passed to checkQuestionResult's
                // (sound, translations) by name.
                override fun checkQstResult(
                    result: Boolean,
                    outputText: String,
                    translations: String?,
                    sound: String?
                ) = checkQuestionResult(result, outputText, sound, translations)

                override fun disableTranslations(isDisabled: Boolean) =
                    disableTranslationBtn(isDisabled)

                override fun playSoundUrl(url: String, onFinishError: () -> Unit) {
                    for (listener in listeners) listener.playAudio(url, onFinishError)
                }

                override fun onCheckedNotCompletedAns() {
                    multiSelectNotCompletedAns = true
                }

                override fun setCheckChooseFromManyAnswerBtn() = enableNext()

                override fun setEmptyChooseFromManyAnswerBtn() = disableNext()
            })

        templateView?.root?.let { setQstTemplateView(it, animateQstEntry) }
    }

    /**
     * Informational template: the main button starts enabled with the Continue label, and its
     * check only re-enables the button, so no result panel is shown.
     */
    override fun setViewQstViews(
        question: QuestionTempView,
        animateQstEntry: Boolean,
        enabledTranslation: Boolean
    ) {
        enableNext()
        binding.incQstBottom.tvDone.text = rootContext.resources.getString(R.string.continue_title)
        templateView = ViewTempViewMvcImpl(
            inflater,
            parent,
            autoPlay,
            question,
            enabledTranslation,
            object : ViewTempViewMvc.Listener {
                // Scrollable content raises the top bar and, unless the result panel is up, the
                // bottom bar.
                override fun hasScrollableContent() {
                    setQstProgressLayoutElevation()
                }

                override fun disableTranslations(isDisabled: Boolean) =
                    disableTranslationBtn(isDisabled)

                override fun onVideoLoadedLink(videoURL: String) {
                    for (listener in listeners) listener.videoLoadedFromLink(videoURL)
                }

                override fun pauseQstAudio() {
                    for (listener in listeners) listener.killMediaPlayer()
                }

                // Each observer first shows the volume toast, then stops its media player.
                override fun onVideoStarted() {
                    for (listener in listeners) {
                        listener.showToastsVolume()
                        listener.killMediaPlayer()
                    }
                }

                override fun onVideoEnded() {

                }

                override fun onVideoError() {

                }

                override fun checkQstResult(result: Boolean) = enableNext()

                override fun playSoundUrl(url: String, onFinishError: () -> Unit) {
                    for (listener in listeners) listener.playAudio(url, onFinishError)
                }
            })

        templateView?.root?.let { setQstTemplateView(it, animateQstEntry) }
    }

    /**
     * Starts enabled as Continue. A check shows only the verdict line, since it passes null output
     * and empty sound and translation.
     */
    override fun setTraceCharQstViews(
        question: QuestionTempLetterTrace,
        animateQstEntry: Boolean,
        enabledTranslation: Boolean
    ) {
        enableNext()
        binding.incQstBottom.tvDone.text = rootContext.resources.getString(R.string.continue_title)
        templateView = TraceCharacterViewImpl(
            inflater,
            parent,
            question,
            autoPlay,
            enabledTranslation,
            object : TraceCharacterView.Listener {
                override fun checkQstResult(result: Boolean) =
                    checkQuestionResult(result, null, "", "")

                override fun disableTranslations(isDisabled: Boolean) =
                    disableTranslationBtn(isDisabled)

                override fun playSoundUrl(url: String, onFinishError: () -> Unit) {
                    for (listener in listeners) listener.playAudio(url, onFinishError)
                }
            })

        templateView?.root?.let { setQstTemplateView(it, animateQstEntry) }
    }

    /**
     * Mounts a loading view without animation. templateView is left unchanged, so with autoPlay
     * on, the current template is still told to resume its video.
     */
    override fun setLoadingView() {
        setQstTemplateView(
            QuestionLoadingViewImpl(inflater, parent).rootView,
            false
        )
    }

    override fun resumeViewTempVideo() {
        templateView?.resumeMediaVideo()
    }

    override fun pauseViewTempVideo() {
        templateView?.pauseMediaVideo()
    }

    /**
     * activateTestSkip shows only fabSkip; deactivateTestSkip hides both fabSkip and the
     * skip-button row.
     */
    override fun activateTestSkip() {
        with(binding.fabSkip) {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
        }
    }

    override fun deactivateTestSkip() {
        with(binding.fabSkip) {
            if (visibility != View.GONE) visibility = View.GONE
        }
        with(binding.llSkipButtons) {
            if (visibility != View.GONE) visibility = View.GONE
        }
    }

    /**
     * Shows the result for the current template. isOutputShown is set first, and the bottom bar is
     * flattened. The slide transition is begun before any visibility change, so the panel comes in
     * from the bottom. Then the verdict, answer, sound and translation sections are filled, and
     * flDone is finally re-enabled as Next.
     */
    override fun checkQuestionResult(
        result: Boolean,
        outputText: String?,
        sound: String?,
        translations: String?
    ) {
        isOutputShown = true
        resetQstBtnElevation()

        with(binding.llBottomResult) {
            tvOutputResult.text = (rootContext.getString(R.string.correct_answers)
                    )
        }

        with(binding.llBottomResult.root) {
            // beginDelayedTransition captures the current state of the panel's parent. The
            // visibility changes made later in this call are then animated on the next layout; the
            // cast requires that parent to be a ViewGroup.
            val viewgroup = this.parent as ViewGroup
            val animation = Slide(Gravity.BOTTOM)
            animation.duration = 300
            animation.addTarget(this)
            TransitionManager.beginDelayedTransition(viewgroup, animation)
        }

        // The autoplay control stays hidden while a result is shown.
        binding.incQstBottom.clAutoPlay.visibility = View.GONE

        // Result
        if (result) {
            with(binding.incQstBottom) {
                flDone.setBackgroundResource(R.drawable.correctanswer)
                tvDone.text = rootContext.resources.getString(R.string.next)
            }

            with(binding.llBottomResult) {
                root.visibility = View.VISIBLE
                ivResult.setImageResource(R.drawable.correct_qst)
                tvResult.text = rootContext.resources.getString(R.string.correct_answer)
                tvResult.setTextColor(ContextCompat.getColor(rootContext, R.color.matchingCorrectColor))
            }

            // Sound failures are printed and ignored, so the result still shows.
            if (soundEffects) {
                try {
                    playAudioFromResources(R.raw.correct)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            with(binding.incQstBottom) {
                flDone.setBackgroundResource(R.drawable.incorrectanswer)
                tvDone.text = rootContext.resources.getString(R.string.next)
                // Try-again appears only for a sound-matching template; its click goes to
                // startAgainTask.
                btnTryAgain.visibility = if (isSoundMatching) View.VISIBLE else View.GONE
                btnTryAgain.setOnClickListener(this@QuestionsViewMvcImpl)
            }

            with(binding.llBottomResult) {
                root.visibility = View.VISIBLE
                ivResult.setImageResource(R.drawable.wrong_qst)
                // An incomplete multi-select answer gets its own message instead of the generic
                // incorrect one.
                tvResult.text = if (isMultiSelectNotCompletedAns)
                    rootContext.resources.getString(R.string.not_completed_answers)
                else rootContext.resources.getString(R.string.incorrect_answer)

                tvResult.setTextColor(ContextCompat.getColor(rootContext, R.color.darkColorRed))
            }

            if (soundEffects) {
                try {
                    playAudioFromResources(R.raw.wrong)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        with(binding.llBottomResult) {
            // Answers
            val answerExist: Boolean
            // With answer text, both the heading and the button row take margin_16. Without it,
            // the normal margin_24 applies, plus margin_8 below the heading when a sound will
            // still be listed under it.
            if (!outputText.isNullOrEmpty()) {
                tvOutputValue.text = getTextFontProperties(outputText)
                tvOutputValue.visibility = View.VISIBLE
                tvOutputResult.visibility = View.VISIBLE

                setQstBtnMargins(
                    isNormal = false,
                    isWithChangeBottomMarginForTvOutputResult = false
                )
                answerExist = true
            } else {
                tvOutputValue.visibility = View.GONE
                tvOutputResult.visibility = View.GONE
                answerExist = false
                setQstBtnMargins(
                    isNormal = true,
                    isWithChangeBottomMarginForTvOutputResult = !sound.isNullOrEmpty()
                )
            }

            // Sound
            val soundExist: Boolean
            // Clicking the sound icon swaps it for the playing animation and asks each observer to
            // play the clip; the completion callback swaps them back. With several observers, each
            // gets its own callback.
            if (!sound.isNullOrEmpty()) {
                ivOutputSound.visibility = View.VISIBLE
                ivOutputSound.visibility = View.VISIBLE
                tvOutputResult.visibility = View.VISIBLE
                soundExist = true
                ivOutputSound.setOnClickListener {
                    ivOutputSound.visibility = View.INVISIBLE
                    ivOutputSoundLottie.playAnimation()
                    ivOutputSoundLottie.visibility = View.VISIBLE

                    for (listener in listeners) {
                        listener.playAudio(sound) {
                            ivOutputSound.visibility = View.VISIBLE
                            ivOutputSoundLottie.pauseAnimation()
                            ivOutputSoundLottie.visibility = View.GONE
                        }
                    }
                }
            } else {
                // No sound: the icon and the animation are hidden and the animation is paused.
                ivOutputSound.visibility = View.GONE
                ivOutputSoundLottie.pauseAnimation()
                ivOutputSoundLottie.visibility = View.GONE
                soundExist = false
            }

            // Translation
            if (!translations.isNullOrEmpty()) {
                // A non-empty translation shows the line and divider. disableTranslationBtn(false)
                // then notifies the observers instead of enabling the button directly.
                tvOutputTranslation.text = translations
                tvOutputTranslation.visibility = View.VISIBLE
                vOutputLine.visibility = View.VISIBLE
                disableTranslationBtn(false)
            } else {
                tvOutputTranslation.visibility = View.GONE
                vOutputLine.visibility = View.GONE
                // With no answer, sound or translation, the heading and sound icons are hidden,
                // leaving only the verdict. The matching template's (null, "", "") arguments end
                // up here.
                if (!answerExist && !soundExist) {
                    tvOutputResult.visibility = View.GONE
                    ivOutputSound.visibility = View.GONE
                    ivOutputSoundLottie.visibility = View.GONE
                }
            }
        }

        // Ends enabled with white text, ready for the submit press handled in onClick.
        with(binding.incQstBottom) {
            tvDone.setTextColor(ContextCompat.getColor(rootContext, R.color.trunkColor))
            flDone.isEnabled = true //enable double click
            tvDone.setTextColor(ContextCompat.getColor(rootContext, R.color.colorWhite))
        }
    }

    /**
     * When isNormal is true, the heading and the button row get a margin_24 top margin, and the
     * heading also gets a margin_8 bottom margin when requested. When it is false, both get
     * margin_16. getDimensionPixelOffset truncates to whole pixels.
     */
    override fun setQstBtnMargins(
        isNormal: Boolean,
        isWithChangeBottomMarginForTvOutputResult: Boolean
    ) {
        val bottomLLParams =
            binding.incQstBottom.llQstBottomBtns.layoutParams as ConstraintLayout.LayoutParams
        val outputLLParams =
            binding.llBottomResult.tvOutputResult.layoutParams as ConstraintLayout.LayoutParams
        val topMargin24 =
            rootContext.resources.getDimensionPixelOffset(R.dimen.margin_24)
        val topMargin16 =
            rootContext.resources.getDimensionPixelOffset(R.dimen.margin_16)
        val topMargin8 =
            rootContext.resources.getDimensionPixelOffset(R.dimen.margin_8)
        if (isNormal) {
            outputLLParams.setMargins(
                outputLLParams.leftMargin,
                topMargin24,
                outputLLParams.rightMargin,
                outputLLParams.bottomMargin
            )

            // This second setMargins replaces the first, keeping the same top and adding the
            // margin_8 bottom margin.
            if (isWithChangeBottomMarginForTvOutputResult) {
                outputLLParams.setMargins(
                    outputLLParams.leftMargin,
                    topMargin24,
                    outputLLParams.rightMargin,
                    topMargin8
                )
            }

            bottomLLParams.setMargins(
                bottomLLParams.leftMargin,
                topMargin24,
                bottomLLParams.rightMargin,
                bottomLLParams.bottomMargin
            )
        } else {
            bottomLLParams.setMargins(
                bottomLLParams.leftMargin,
                topMargin16,
                bottomLLParams.rightMargin,
                bottomLLParams.bottomMargin
            )
            outputLLParams.setMargins(
                outputLLParams.leftMargin,
                topMargin16,
                outputLLParams.rightMargin,
                outputLLParams.bottomMargin
            )
        }
        binding.llBottomResult.tvOutputResult.layoutParams = outputLLParams
    }

    /**
     * Only enableNext is reachable from this template's callbacks, so the button starts disabled
     * and is enabled once an answer is picked.
     */
    override fun setChooseQstViews(
        question: QuestionTempChoose,
        animateQstEntry: Boolean,
        enabledTranslation: Boolean
    ) {
        disableNext()
        binding.incQstBottom.flDone.setBackgroundResource(R.drawable.ic_question_disapled)
        templateView = ChooseViewMvcImpl(
            inflater, parent,
            autoPlay, question, enabledTranslation, object : ChooseViewMvc.Listener {
                override fun hasScrollableContent() {
                    setQstProgressLayoutElevation()
                }

                override fun playSoundUrl(url: String, onFinishError: () -> Unit) {
                    for (listener in listeners) listener.playAudio(url, onFinishError)
                }

                override fun disableTranslations(isDisabled: Boolean) =
                    disableTranslationBtn(isDisabled)

                override fun setCheckMatchingAnswerBtn() = enableNext()

                // An empty translation is passed on every check, so the translation line stays
                // hidden for this template.
                override fun checkQstResult(result: Boolean, outputText: String, sound: String) =
                    checkQuestionResult(result, outputText, sound, "")

            })

        templateView?.root?.let { setQstTemplateView(it, animateQstEntry) }
    }

    /**
     * In revision mode the button starts disabled as Check; otherwise it starts enabled as
     * Continue. Try-again is enabled here because onClick disables it on submit.
     */
    override fun setSoundQstViews(
        question: QuestionTempSoundMatch,
        isSpeechToRecognition: Boolean,
        speechMark: Int,
        isReviseReviews: Boolean,
        animateQstEntry: Boolean, enabledTranslation: Boolean,
        offlineMode: Boolean
    ) {
        binding.incQstBottom.btnTryAgain.isEnabled = true
        if (isReviseReviews) {
            binding.incQstBottom.tvDone.text = rootContext.resources.getString(R.string.check)
            disableNext()
        } else {
            binding.incQstBottom.tvDone.text =
                rootContext.resources.getString(R.string.continue_title)
            enableNext()
        }

        templateView = SoundMatchingViewMvcImpl(inflater, parent,
            question, isSpeechToRecognition, isReviseReviews, speechMark, autoPlay,
            enabledTranslation, offlineMode,
            object : SoundMatchingViewMvc.Listener {
                override fun disableTranslations(isDisabled: Boolean) =
                    disableTranslationBtn(isDisabled)

                // Null output, sound and translation leave only the verdict in the result panel.
                override fun checkQstResult(result: Boolean) =
                    checkQuestionResult(result, null, null, null)

                override fun playSoundUrl(url: String, onFinishError: () -> Unit) {
                    for (listener in listeners) listener.playAudio(url, onFinishError)
                }
            })

        templateView?.root?.let { setQstTemplateView(it, animateQstEntry) }
    }

    /**
     * The autoplay control is shown with its paused look. Through its callbacks, the template
     * enables the button, disables it again, and relabels it Check at step two.
     */
    override fun setDialogueQstViews(
        question: QuestionTempDialogue,
        animateQstEntry: Boolean,
        enabledTranslation: Boolean
    ) {
        binding.incQstBottom.clAutoPlay.visibility = View.VISIBLE
        binding.incQstBottom.tvDone.text = rootContext.resources.getString(R.string.next)
        disableNext()
        autoPlayPaused()

        templateView = DialogueViewMvcImpl(
            inflater,
            parent,
            question,
            autoPlay,
            enabledTranslation,
            object : DialogueViewMvc.Listener {
                // Enables the main button with the yellow-border background, instead of the yellow
                // fill set by enableNext.
                override fun setBtnDoneEnabled() {
                    with(binding.incQstBottom) {
                        tvDone.setTextColor(ContextCompat.getColor(rootContext, R.color.trunkColor))
                        flDone.setBackgroundResource(
                            R.drawable.bg_btn_yellow_border
                        )
                        flDone.isEnabled = true
                    }
                }

                // The top bar is always raised; the bottom bar is raised only before step two and
                // while no result is shown.
                override fun hasScrollableContent(isStepTwo: Boolean) {
                    binding.incQstTop.clQstProgress.elevation = rootContext.resources
                        .getDimensionPixelOffset(R.dimen._2sdp).toFloat()
                    if (!isStepTwo && !isOutputShown) setQstBtnElevation()
                }

                override fun disableTranslations(isDisabled: Boolean) =
                    disableTranslationBtn(isDisabled)

                // Registers the template's callback as the end-of-audio listener on each observer.
                override fun setSoundCompletionListener(onFinishError: () -> Unit) {
                    for (listener in listeners) listener.setAudioEndListener(onFinishError)
                }

                override fun setEmptyOrderAnswerBtn() = disableNext()

                override fun setCheckOrderAnswerBtn() = enableNext()

                override fun stopSound() {
                    for (listener in listeners) {
                        listener.clearAudioListener()
                        listener.killMediaPlayer()
                    }
                }

                override fun stopAutoPlay() = autoPlayPaused()

                override fun startAutoPlay() = autoPlayStarted()

                // Each observer's audio listener is cleared before the new clip is requested.
                override fun playSoundUrl(url: String, onFinishError: () -> Unit) {
                    for (listener in listeners) {
                        listener.clearAudioListener()
                        listener.playAudio(url, onFinishError)
                    }
                }

                override fun checkQstResult(result: Boolean) =
                    checkQuestionResult(result, null, null, null)

                // Step two flattens the bottom bar and relabels the button Check.
                override fun stepTwoStarted() {
                    resetQstBtnElevation()
                    binding.incQstBottom.tvDone.text = rootContext.resources
                        .getString(R.string.check)
                }
            })

        templateView?.root?.let { setQstTemplateView(it, animateQstEntry) }
    }

    /**
     * The bottom bar is raised only while isOutputShown is false, because checkQuestionResult
     * flattens it.
     */
    override fun setQstProgressLayoutElevation() {
        binding.incQstTop.clQstProgress.elevation =
            rootContext.resources.getDimensionPixelOffset(R.dimen._2sdp).toFloat()
        if (!isOutputShown) setQstBtnElevation()
    }

    /**
     * Flattens both the top progress bar and the bottom bar.
     */
    override fun resetQstProgressElevation() {
        binding.incQstTop.clQstProgress.elevation = 0f
        resetQstBtnElevation()
    }

    override fun setQstBtnElevation() {
        binding.incQstBottom.llBottomBar.elevation = 15f
    }

    override fun resetQstBtnElevation() {
        binding.incQstBottom.llBottomBar.elevation = 0f
    }

    /**
     * With animation, the enter animation is started on the view before it is added, and the
     * current template resumes its video when the animation ends. Without animation, it resumes at
     * once. Either way this happens only if autoPlay is on. The container is emptied, and the view
     * is added at index 0 with -1 (MATCH_PARENT) in both dimensions.
     */
    override fun setQstTemplateView(view: View, withAnim: Boolean) {
        if (withAnim) {
            val animation = AnimationUtils.loadAnimation(
                rootContext,
                R.anim.enter_from_end
            )
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // templateView is read when the animation ends, so it refers to whichever
                    // template is current at that moment.
                    if (autoPlay) templateView?.resumeMediaVideo()
                }
            })
            view.startAnimation(animation)
        } else if (autoPlay) {
            templateView?.resumeMediaVideo()
        }

        binding.questionTemplate.removeAllViews()
        binding.questionTemplate.addView(view, 0, ViewGroup.LayoutParams(-1, -1))
    }

    /**
     * The pause icon shows while playing, and the play icon while paused.
     */
    override fun autoPlayStarted() {
        with(binding.incQstBottom) {
            ivQstAutoPlay.setImageResource(R.drawable.ic_qst_pause)
            tvQstAutoPlay.text = rootContext.resources.getString(R.string.pause)
        }
    }

    override fun autoPlayPaused() {
        with(binding.incQstBottom) {
            ivQstAutoPlay.setImageResource(R.drawable.ic_qst_play)
            tvQstAutoPlay.text = rootContext.resources.getString(R.string.play)
        }
    }

    override fun stopQstVideo() {
        try {
            qstVideo?.stopPlayback()
            qstVideo?.visibility = View.GONE
        } catch (ignore: Exception) {
        }
    }

    /**
     * Clears result state before the next question. isOutputShown is turned off, the panel's sound
     * icon and listener are removed, and the template's result flags are reset. streakMissed is
     * not touched.
     */
    override fun resetResultAnswersFlags() {
        isOutputShown = false
        resetResultLottie()
        templateView?.resetResultFlags()
    }

    override fun resetResultLottie() {
        with(binding.llBottomResult) {
            // Removing the click listener stops the previous question's sound from being replayed
            // from the panel.
            ivOutputSound.setOnClickListener(null)
            ivOutputSound.visibility = View.GONE
            ivOutputSoundLottie.pauseAnimation()
            ivOutputSoundLottie.visibility = View.GONE
        }
    }

    /**
     * Used for the correct and wrong effects; each observer is asked to play the raw resource.
     */
    override fun playAudioFromResources(resourceId: Int) {
        for (listener in listeners) listener.playAudioFromRes(resourceId)
    }

    /**
     * enableNext and disableNext are the shared switches for the main button. They set the
     * background and text colour together with isEnabled: yellow fill and dark text, or the
     * disabled background and grey text.
     */
    override fun enableNext() {
        with(binding.incQstBottom) {
            flDone.setBackgroundResource(R.drawable.ic_question_btn_yellow)
            tvDone.setTextColor(ContextCompat.getColor(rootContext, R.color.trunkColor))
            flDone.isEnabled = true
        }
    }

    override fun disableNext() {
        with(binding.incQstBottom) {
            flDone.setBackgroundResource(R.drawable.ic_question_disapled)
            tvDone.setTextColor(ContextCompat.getColor(rootContext, R.color.lineGrey))
            flDone.isEnabled = false
        }
    }

    /**
     * Replaces the label with the dots animation and removes the main, report and close listeners.
     * Only the main button has a restore method here, addDoneBtnListener.
     */
    override fun showDotsLottieAnimation() {
        with(binding.incQstBottom) {
            tvDone.visibility = View.GONE
            flDone.setBackgroundResource(R.drawable.ic_question_disapled)
            lavDots.visibility = View.VISIBLE
            lavDots.playAnimation()
        }
        disableClickListeners()
    }

    override fun disableClickListeners() {
        binding.incQstBottom.flDone.setOnClickListener(null)
        binding.incQstBottom.btnReport.setOnClickListener(null)
        binding.incQstTop.btnQuestionClose.setOnClickListener(null)
    }

    override fun pauseDotsLottieAnimation() {
        binding.incQstBottom.lavDots.pauseAnimation()
    }

    /**
     * True only when the template reports type "7" and the multi-select template has signalled an
     * incomplete answer.
     */
    private val isMultiSelectNotCompletedAns: Boolean
        get() {
            templateView?.let {
                if ((it.getTemplateType() == "7")
                    && multiSelectNotCompletedAns
                )
                    return true
            }
            return false
        }

    /**
     * True when the template reports type "3"; it gates both try-again and startAgainTask.
     */
    private val isSoundMatching: Boolean
        get() {
            templateView?.let { tmpView ->
                if (tmpView.getTemplateType() == "3") return true
            }
            return false
        }

    /**
     * Lets callers see whether a miss has been recorded since this view was built.
     */
    override fun isStreakMissed(): Boolean = streakMissed
}
