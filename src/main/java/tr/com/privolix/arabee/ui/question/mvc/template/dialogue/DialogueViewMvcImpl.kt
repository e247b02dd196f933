/*
 * Runs a two-step dialogue question. First the dialogue lines are shown as cards whose sounds can
 * be played one after another. Then the same lines come back with their answer words blanked out,
 * and the learner fills the blanks from shuffled chips. Construction inflates the binding, sets up
 * the media header and parses the question on a background coroutine; renderSentences then builds
 * one playback card and one fill card per dialogue on the main thread. The first onCheckBtnClicked
 * flips to the fill cards through addQstViews, and later presses score through checkAnswerResult.
 * Playback state (autoPlay, activeCardIndex, activeCard, isManualPlaying) is shared by
 * autoPlayCards and the card click handlers, while the listener plays the sounds and reports their
 * end through callbacks.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.dialogue

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.databinding.ContentDialogueTemplateNewBinding
import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.dialogue.AnswerBodyDialogue
import tr.com.privolix.arabee.ui.question.mvc.template.BaseTemplateViewMvc

/**
 * The listener is nullable, and every call on it is skipped when it is null. outerAutoPlay decides
 * whether playback starts by itself after rendering and again after the switch to step two. The
 * autoPlay field is a separate inner state that can be toggled.
 */
class DialogueViewMvcImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    dialogueQuestionData: QuestionTempDialogue,
    private val outerAutoPlay: Boolean,
    enabledTranslation: Boolean,
    private val listener: DialogueViewMvc.Listener?
) : BaseTemplateViewMvc(), DialogueViewMvc {

    /**
     * These are parallel lists: entry i of dialogueList, sentencesChars and sentencesIcons belongs
     * to the same dialogue and to child i of both card containers. They are filled on a background
     * thread in handleData.
     */
    var dialogueList = mutableListOf<AnswerBodyDialogue>()
    var sentencesChars = mutableListOf<String>()
    var sentencesIcons = mutableListOf<String>()
    /**
     * Keys start at 1 and keep counting across all dialogues, so each is unique for the whole
     * question. The ### form keeps a multi-word answer as one token when sentences are split on
     * spaces.
     */
    var answerList = hashMapOf<Int, String>() // Int is a running answer id, String is the answer text with spaces as ###
    /**
     * False until the first card is played. That first play scrolls the dialogue to the top; later
     * plays animate to the card only when it is not fully on screen.
     */
    var isLoaded = false

    /**
     * Raised by addAnswerItem before it looks for a blank, and lowered when a filled blank is
     * tapped empty. displayOrderAnswer turns it into the check button state.
     */
    private var answerCount = 0
    /**
     * oldItemPosition and nextItemPosition track the blank highlighted by displayNextItemPosition;
     * -1 and null mean nothing has been highlighted yet.
     */
    private var oldItemPosition = -1
    private var nextItemPosition: MyQstTextView? = null
    /**
     * Outcome of the last checkAnswerResult. It starts true and turns false at the first blank
     * whose text differs from its answer.
     */
    private var result = true
    /**
     * True when the question has no translation to show. It is set in init and passed on to the
     * listener after each check.
     */
    private var disableTrans = true
    /**
     * Once true, answer chips and filled blanks ignore taps.
     */
    private var checkedAnswer = false
    override fun getTemplateType(): String
        = "4"

    /**
     * The card currently shown as playing. It is reset before another card is activated, so only
     * one card looks active at a time.
     */
    private var activeCard: CardView? = null

    /**
     * True only while addQstViews starts the step-two autoplay, so that autoPlayCards starts the
     * first sound itself even if isManualPlaying is set.
     */
    var movingToStepTwo = false

    /**
     * Set while a sound started by tapping a card is playing. autoPlayCards then hooks onto that
     * sound's completion instead of starting a new one.
     */
    private var isManualPlaying = false
    /**
     * Inner autoplay switch. A card tap turns it off, and cardsPlayFinished turns it off at the
     * end; onCheckBtnClicked and resetResultFlags turn it back on.
     */
    private var autoPlay = true
    /**
     * Index of the card autoplay works on, used both in the visible container and in dialogueList.
     */
    var activeCardIndex = 0

    /**
     * Set by resetResultFlags so that the delayed start in renderSentences does nothing after a
     * reset.
     */
    private var templateStopped = false

    /**
     * Minimum width of an empty blank. It starts as a dimension and becomes the width of the
     * widest answer chip measured in addQstViews.
     */
    var biggestAnswerBoxWidthSize = 0
    /**
     * False during the listening step; true once the first check press has switched to the fill-in
     * step.
     */
    private var isStepTwo = false
    private var isSentScrollableContent = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Inflated at construction and cleared in destroyView. Code that must survive a destroyed view
     * reads _binding with safe calls.
     */
    private var _binding: ContentDialogueTemplateNewBinding? = ContentDialogueTemplateNewBinding.inflate(inflater, parent, false)
    /**
     * Throws once destroyView has set _binding to null, so methods using it must only run while
     * the view exists.
     */
    private val binding get() = _binding!!

    override val mediaBinding: LayoutQstMediaBinding?
        get() = _binding?.incQstMedia

    override val root: ConstraintLayout?
        get() = this._binding?.root

    init {
        // Serves as the blank width until the answer chips are measured in step two.
        biggestAnswerBoxWidthSize = rootContext.resources.getDimension(R.dimen._40sdp).toInt()
        setMediaViewsNew(dialogueQuestionData.question, true, outerAutoPlay, enabledTranslation, null)
        animateMediaViews()

        // The flipper slides from the playback cards to the fill cards with these animations.
        binding.viewFlipper.setInAnimation(rootContext, R.anim.enter_from_end)
        binding.viewFlipper.setOutAnimation(rootContext, R.anim.exit_to_start)

        // Both containers start empty; renderSentences adds one child per dialogue to each.
        binding.llAnswerCards.removeAllViews()
        binding.llAnswerCardsFill.removeAllViews()

        // The answer chip area stays hidden until addQstViews fills it in step two.
        binding.layQuestion.visibility = View.GONE
        binding.layQuestion.removeAllViews()

        // Returns at once; the lists and cards are filled later by the coroutine it starts.
        handleData(dialogueQuestionData, enabledTranslation)

        // Translations count as unavailable only when the question has none and either there is no
        // dialogue or the first dialogue has none. Only in that case is the listener told here.
        if (dialogueQuestionData.question.translations.isEmpty() && (dialogueQuestionData.dialogues.isEmpty() || dialogueQuestionData.dialogues[0].translation.isEmpty())){
            disableTrans = true
            listener?.disableTranslations(disableTrans)
        } else {
            disableTrans = false
        }

        // This listener stays until destroyView removes it. isSentScrollableContent makes
        // hasScrollableContent fire only once, the first time the flipper plus padding is taller
        // than the scroll view.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            this._binding?.let { binding ->
                if (binding.svDialogues.height < binding.viewFlipper.height + binding.svDialogues.paddingTop + binding.svDialogues.paddingBottom && !isSentScrollableContent) {
                        isSentScrollableContent = true
                        listener?.hasScrollableContent(isStepTwo)
                }
            }
        }.also { binding.svDialogues.viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    /**
     * Parses on a Default dispatcher thread, then hands rendering to the UI thread, because views
     * may only be touched there. Answers get keys 1, 2, 3 and so on in reading order: with two
     * dialogues holding two answers and one answer, the keys are 1 and 2 for the first and 3 for
     * the second. Rendering happens only when the root view's context is an Activity.
     */
    private fun handleData(orderQuestionData: QuestionTempDialogue, enabledTranslation: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            var count = 1
            orderQuestionData.dialogues.forEach { dia ->
                sentencesChars.add(dia.characterName)
                sentencesIcons.add(dia.characterIcon)

                dia.answers.forEach { singleAnswer ->
                    answerList[count] = singleAnswer.replaceHtml().replace(" ", "###")
                    count++
                }
                dialogueList.add(dia)
            }

            (this@DialogueViewMvcImpl.root?.context as? Activity)?.runOnUiThread {
                renderSentences(enabledTranslation)
            }
        }
    }

    /**
     * Each playback card is faded in and added after 600 ms, while its fill twin is added at once.
     * The posts share one delay, so they run in enqueue order and the playback children keep
     * dialogue order. Autoplay and the done button follow at 1200 ms, after all playback cards
     * exist.
     */
    override fun renderSentences(enabledTranslation: Boolean) {
        dialogueList.forEachIndexed { index, dia ->
            val card = createCardView(dia, sentencesChars[index], sentencesIcons[index], enabledTranslation, false)
            if (card != null) {
                Handler(Looper.getMainLooper()).postDelayed( {
                    card.alpha = 0f
                    card.animate()
                        .alpha(1f)
                        .setDuration(500)
                        .start()

                    this._binding?.llAnswerCards?.addView(card)
                }, 600
                )
            }

            this._binding?.llAnswerCardsFill?.addView(createCardView(dia, sentencesChars[index], sentencesIcons[index], enabledTranslation,true))
        }

        Handler(Looper.getMainLooper()).postDelayed( {
            if (!templateStopped) {
                if (outerAutoPlay)
                    autoPlayCards()

                listener?.setBtnDoneEnabled()
            }
        }, 1_200)
    }

    /**
     * Strips anything between angle brackets with a non-greedy match, so "<b>cat</b>" becomes
     * "cat". Null gives an empty string.
     */
    override fun String?.replaceHtml(): String {
        if (this == null)
            return ""

        val regex = "<.*?>".toRegex()
        return this.replace(regex, "")
    }

    /**
     * Reports text as the only answer medium.
     */
    override fun getAnswerMedia(): Array<String> {
        val allMedia = ArrayList<String>()
        allMedia.add("Text")

        return allMedia.toTypedArray()
    }

    /**
     * Builds one card for a dialogue line. isForFill tells the click handler which container to
     * search for the card's index. The layout with a character header is used only when charName
     * is non-empty. Cards without sound get no click handler and an invisible sound icon.
     */
    override fun createCardView(
        sen: AnswerBodyDialogue,
        charName: String?,
        charIcon: String?,
        translateFlag: Boolean,
        isForFill: Boolean,
    ): View {
        val hasChar = charName != null && charName.isNotEmpty()

        val itemView = if (hasChar)
                this@DialogueViewMvcImpl.inflater.inflate(R.layout.list_item_dialogue_item, this@DialogueViewMvcImpl.parent, false)
            else
                this@DialogueViewMvcImpl.inflater.inflate(R.layout.list_item_dialogue_item_no_char, this@DialogueViewMvcImpl.parent, false)

        // These two views exist only in the character layout, so they stay null otherwise.
        val ivAnsPerson = if (hasChar) itemView.findViewById<ImageView>(R.id.ivAnsPerson) else null
        val tvHeadLine = if (hasChar) itemView.findViewById<TextView>(R.id.tvHeadLine) else null
        val layPossibleAnswers = itemView.findViewById<FlexboxLayout>(R.id.layAnswers)
        val cvDialogueAnswer = itemView.findViewById<CardView>(R.id.cvDialogueAnswer)
        val ivAnsSound = itemView.findViewById<ImageView>(R.id.ivAnsSound)
        val tvAnsText = itemView.findViewById<TextView>(R.id.tvAnsText)
        val tvAnsTrans = itemView.findViewById<TextView>(R.id.tvAnsTrans)

        // The word flexbox is shown only in step two, when addCharacterFillSentence fills it.
        layPossibleAnswers.visibility = View.GONE

        ivAnsPerson?.let {
            if (charIcon != null && charIcon.isNotEmpty()) {
                it.setImageResource(getPersonIconRes(charIcon))
            }
        }

        tvHeadLine?.let {
            if (charName != null && charName.isNotEmpty())
                it.text = charName
        }

        if (sen.sentence.isNotEmpty())
            tvAnsText.text = sen.sentence

        // The translation text is set even when hidden, so toggleTranslations and
        // checkAnswerResult can show it later.
        if (sen.translation.isNotEmpty()) {
            tvAnsTrans.text = sen.translation
            if (translateFlag) {
                tvAnsTrans.visibility = View.VISIBLE
            } else {
                tvAnsTrans.visibility = View.GONE
            }
        } else {
            tvAnsTrans.visibility = View.GONE
        }

        if (sen.sound.isNotEmpty()) {
            // Starts in the idle look: sound icon shown, animation hidden, white background.
            resetCard(cvDialogueAnswer)
            itemView.setOnClickListener {
                this._binding?.let { binding ->
                    if (isLoaded && !isSvViewVisible(it)) {
                        ObjectAnimator.ofInt(
                            binding.svDialogues, "scrollY",
                            (it.parent.parent as View).top + it.top
                        )
                           .setDuration(350).start()
                    } else if (!isLoaded) {
                        isLoaded = true
                        binding.svDialogues.scrollTo(0, binding.svDialogues.top)
                    }

                    isManualPlaying = true

                    // A tap stops the inner autoplay, and the tapped card becomes the position
                    // autoplay resumes from.
                    autoPlay = false
                    // indexOfChild gives -1 when the card is not in the container, which falls
                    // back to the first card.
                    activeCardIndex = if (isForFill) {
                        if (binding.llAnswerCardsFill.indexOfChild(it) >= 0)
                            binding.llAnswerCardsFill.indexOfChild(it)
                        else
                            0
                    } else {
                        if (binding.llAnswerCards.indexOfChild(it) >= 0)
                            binding.llAnswerCards.indexOfChild(it)
                        else
                            0
                    }

                    activeCard?.let { cvDialogueAnswer ->
                        resetCard(cvDialogueAnswer)
                    }
                    activateCard(cvDialogueAnswer)

                    listener?.stopAutoPlay()
                    // When the sound ends, the card returns to idle. If it was the last card,
                    // playback counts as finished and the index goes back to 0. The playback
                    // container's count is used for both kinds of card, since both containers hold
                    // one child per dialogue.
                    listener?.playSoundUrl(sen.sound) {
                        isManualPlaying = false
                        resetCard(cvDialogueAnswer)

                        if (activeCardIndex + 1 >= binding.llAnswerCards.childCount) {
                            cardsPlayFinished()
                        }
                    }
                }
            }
        } else {
            ivAnsSound.visibility = View.INVISIBLE
        }
        return itemView
    }


    /**
     * Turns each fill card into a row of word views with blanks, then highlights the first blank.
     * It must run after biggestAnswerBoxWidthSize is measured, because blanks take that value as
     * their minimum width.
     */
    override fun addCharacterFillSentence() {
        for (i in 0 until binding.llAnswerCardsFill.childCount) {
            val item = binding.llAnswerCardsFill.getChildAt(i)
            val ansText = item.findViewById<MyQstTextView>(R.id.tvAnsText)
            val ansTrans = item.findViewById<MyQstTextView>(R.id.tvAnsTrans)

            val layPossibleAnswers = item.findViewById<FlexboxLayout>(R.id.layAnswers)

            val singleAnswerList = dialogueList[i]

            layPossibleAnswers.removeAllViews()
            layPossibleAnswers.visibility = View.VISIBLE
            ansText.visibility = View.GONE
            ansTrans.visibility = View.GONE
            ansTrans.text = ansTrans.text.toString()

            // Rewrites each answer inside the stored sentence with ### for spaces, so the answer
            // becomes one token. Example: answer "good morning" in "Say good morning now" gives
            // the tokens Say, good###morning, now, with a blank at index 1. checkAnswerResult
            // relies on this rewritten sentence to find the same positions.
            singleAnswerList.answers.forEach { singleAnswer ->
                dialogueList[i] = dialogueList[i].copy(sentence = dialogueList[i].sentence.replace(singleAnswer, singleAnswer.replaceHtml().replace(" ", "###")))
            }

            val mySentenceList = dialogueList[i].sentence.replaceHtml().split(" ")
            if (mySentenceList.isNotEmpty()) {
                // Holds one index per answer, or -1 when the answer is not a whole token of the
                // sentence, which leaves it without a blank.
                val ansPos = ArrayList<Int>(singleAnswerList.answers.size)

                singleAnswerList.answers.forEach { singleAnswer ->
                    ansPos.add( mySentenceList.indexOf(singleAnswer.replaceHtml().replace(" ", "###")) )
                }

                mySentenceList.forEachIndexed { sentenceIndex, singleWord ->
                    var qstPos = inflater.inflate(R.layout.list_item_dialogue_item_ans, parent, false)
                    val tvAns = qstPos.findViewById<MyQstTextView>(R.id.tvAns)

                    var singleWordNew = singleWord

                    // Every word but the last gets a trailing space; blanks are recognised
                    // elsewhere only by their empty text.
                    if (sentenceIndex < mySentenceList.size - 1)
                        singleWordNew += " "

                    tvAns.text = singleWordNew

                    for (j in 0 until ansPos.size) {
                        val ansIndex = ansPos[j]

                        if (ansIndex != -1) {
                            // A matching index swaps the word view for an empty blank. Setting the
                            // entry to -1 means that two answers with the same index still produce
                            // only one blank.
                            if (ansIndex == sentenceIndex) {
                                qstPos = inflater.inflate(R.layout.list_item_dialogue_item_ans_fill, parent, false)
                                val emptyFill = qstPos.findViewById<MyQstTextView>(R.id.tvAns)

                                emptyFill.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                                emptyFill.text = ""
                                emptyFill.minWidth = biggestAnswerBoxWidthSize
                                ansPos[j] = -1

                                break
                            }
                        }
                    }
                    layPossibleAnswers.addView(qstPos)
                }
            }
        }
        displayNextItemPosition()
    }

    /**
     * Highlights the first empty blank, scanning cards top to bottom and words left to right, and
     * stops there. The previously highlighted blank goes back to the empty look if it is still
     * empty. When no blank is empty, nothing changes.
     */
    override fun displayNextItemPosition() {
        for (i in 0 until binding.llAnswerCardsFill.childCount) {
            val item = binding.llAnswerCardsFill.getChildAt(i)
            val layPossibleAnswers = item.findViewById<FlexboxLayout>(R.id.layAnswers)

            for (j in 0 until layPossibleAnswers.childCount) {
                val singleWord = layPossibleAnswers.getChildAt(j)
                val tvAns = singleWord.findViewById<MyQstTextView>(R.id.tvAns)

                val qstText = tvAns.text

                if (qstText.isEmpty()) {
                    // oldItemPosition holds a child index from the last highlight. A position
                    // after j in the current row is reset to the empty look if it is still empty.
                    if (oldItemPosition != -1) {
                        if (oldItemPosition > j) {
                            val oldItemView: View? = layPossibleAnswers.getChildAt(oldItemPosition)
                            oldItemView?.let { view ->
                                val ansQst = view.findViewById<MyQstTextView>(R.id.tvAns)
                                val smallQstText = ansQst.text
                                if (smallQstText.isEmpty())
                                    ansQst.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                            }
                        }
                    }
                    oldItemPosition = j

                    nextItemPosition?.let { nextItem ->
                        val qstText = nextItem.text
                        if (qstText.isEmpty() && layPossibleAnswers.childCount > 1)
                            nextItem.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                    }

                    tvAns.setBackgroundResource(R.drawable.ic_order_ans_indicator_bg)
                    nextItemPosition = tvAns
                    return
                }
            }
        }
    }


    /**
     * With no answers at all there is nothing to fill, so the question counts as checked right
     * away and playback stops. Otherwise it reports whether checkAnswerResult has run.
     */
    override fun getCheckedAnswerFlag(): Boolean {
        if (answerList.isEmpty()) {
            resetAllCardsBgs()

            autoPlay = false
            listener?.stopAutoPlay()
            listener?.stopSound()

            checkedAnswer = true
        }

        return this.checkedAnswer
    }

    /**
     * The first press leaves the listening step: it retitles the question, scrolls to the top,
     * clears card highlights, re-enables inner autoplay and builds the fill-in step. Every later
     * press scores the answers.
     */
    override fun onCheckBtnClicked() {
        if (!isStepTwo) {
            val questionText = rootContext.resources.getString(R.string.fill_the_blank)

            updateQuestionText(questionText)

            isManualPlaying = false

            this@DialogueViewMvcImpl.binding.svDialogues.scrollTo(0, binding.svDialogues.top)
            resetAllCardsBgs()

            isStepTwo = true
            autoPlay = true
            listener?.setEmptyOrderAnswerBtn()
            listener?.stopSound()

            addQstViews()
        } else {
            checkAnswerResult()
        }
    }

    /**
     * Uses the container the flipper shows, so index refers to the current step's cards. The
     * scroll offset is computed as in the card click handler.
     */
    override fun scrollToIndexOfCards(index: Int) {
        val childView = if (binding.viewFlipper.displayedChild == 0) this.binding.llAnswerCards.getChildAt(index) else this.binding.llAnswerCardsFill.getChildAt(index)
        ObjectAnimator.ofInt(
            this.binding.svDialogues, "scrollY",
            (childView.parent.parent as View).top + childView.top
        )
            .setDuration(350)
            .start()
    }

    /**
     * Finds each blank again from the stored sentence that addCharacterFillSentence rewrote, so
     * answer position k in the split sentence is child k of the word row. A blank matches when its
     * text equals the answer with tags removed and "&colon;" turned into a colon. One mismatch
     * makes result false.
     */
    override fun checkAnswerResult() {
        result = true

        for (i in 0 until binding.llAnswerCardsFill.childCount) {
            val item = binding.llAnswerCardsFill.getChildAt(i) as ViewGroup
            val layPossibleAnswers = item.findViewById<FlexboxLayout>(R.id.layAnswers)
            val ansTrans = item.findViewById<MyQstTextView>(R.id.tvAnsTrans)

            // Translations that exist are shown again for review.
            ansTrans.visibility = if (ansTrans.text.isNullOrEmpty() == false)
                View.VISIBLE
            else
                View.GONE

            val singleAnswerList = dialogueList[i]
            val mySentenceList = singleAnswerList.sentence.replaceHtml().split(" ")
            if (mySentenceList.isNotEmpty() && singleAnswerList.answers.isNotEmpty()) {
                singleAnswerList.answers.forEach { singleAnswer ->
                    val ansPos = mySentenceList.indexOf(singleAnswer.replaceHtml().replace(" ", "###"))
                    if (ansPos != -1) {
                        val qstPos = layPossibleAnswers.getChildAt(ansPos)
                        val tvAns = qstPos.findViewById<MyQstTextView>(R.id.tvAns)
                        val tvAnsClearText = tvAns.text.toString()

                        if (tvAnsClearText == singleAnswer.replaceHtml().replace("&colon;", ":")) {
                            tvAns.setBackgroundResource(R.drawable.ic_order_ans_error)
                        } else {
                            result = false
                            tvAns.setBackgroundResource(R.drawable.ic_order_ans_corecte)
                        }
                    }
                }
            }
        }

        checkedAnswer = true

        // The listener gets the overall result and the translation availability worked out in
        // init.
        listener?.checkQstResult(result)
        listener?.disableTranslations(disableTrans)

        resetAllCardsBgs()
    }

    /**
     * Shows the answer chips in random order, with ### turned back into spaces and a content
     * description of order_ plus the key, then flips to the fill cards. The word rows are built
     * only after the next layout pass, once chip widths are known.
     */
    override fun addQstViews() {
        this.binding.layQuestion.visibility = View.VISIBLE
        // toMap keeps the shuffled order because it builds a LinkedHashMap.
        val answerListShuffled = answerList.toList().shuffled().toMap()
        answerListShuffled.forEach {
            val qstItemView = inflater.inflate(R.layout.list_item_dialogue_fill_qst, parent, false)
            val tvQst = qstItemView.findViewById<MyQstTextView>(R.id.tvQst)

            tvQst.contentDescription = "order_" + it.key
            tvQst.text = it.value.replace("###", " ")
            tvQst.setOnClickListener { _ ->
                if (!checkedAnswer)
                    addAnswerItem(tvQst, it.value)
            }

            this.binding.layQuestion.addView(qstItemView)
        }

        // showNext updates displayedChild at once, so code that picks the container by
        // displayedChild now uses the fill cards.
        this.binding.viewFlipper.showNext()

        var addedListener = false
        if (!addedListener) {
            // Runs once, because it removes itself at the end.
            this.binding.layQuestion.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    addedListener = true


                    this@DialogueViewMvcImpl._binding?.let { binding ->
                        biggestAnswerBoxWidthSize = 0
                        for (i in 0 until binding.layQuestion.childCount) {
                            val it = binding.layQuestion.getChildAt(i)
                            val qstText = it.findViewById<MyQstTextView>(R.id.tvQst)

                            biggestAnswerBoxWidthSize =
                                if (qstText.width > biggestAnswerBoxWidthSize)
                                    qstText.width
                                else
                                    biggestAnswerBoxWidthSize
                        }

                        addCharacterFillSentence()

                        activeCardIndex = 0
                        // movingToStepTwo lets autoPlayCards start the first sound itself. It is
                        // cleared right after that synchronous call, so later chained calls run
                        // without it.
                        movingToStepTwo = true
                        isLoaded = false

                        if (outerAutoPlay)
                            autoPlayCards()

                        movingToStepTwo = false

                        listener?.stepTwoStarted()
                        listener?.disableTranslations(true)
                    }

                    this@DialogueViewMvcImpl._binding?.layQuestion?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Puts the chip's answer into the first empty blank in reading order, then greys out and
     * disables the chip. The filled blank becomes tappable to undo. Both the fill and the undo
     * move the highlight and update the check button. answerCount is raised before any blank is
     * found.
     */
    override fun addAnswerItem(oldView: MyQstTextView, ansString: String) {
        answerCount++

        var isSet = false
        for (i in 0 until binding.llAnswerCardsFill.childCount) {
            if (isSet)
                break

            val item = binding.llAnswerCardsFill.getChildAt(i)
            val layPossibleAnswers = item.findViewById<FlexboxLayout>(R.id.layAnswers)

            for (j in 0 until layPossibleAnswers.childCount) {
                val qstPos = layPossibleAnswers.getChildAt(j)
                val tvAns = qstPos.findViewById<MyQstTextView>(R.id.tvAns)

                val tvAnsQstText = tvAns.text
                if (tvAnsQstText.isEmpty()) {
                    tvAns.contentDescription = "selectedAnswer"
                    tvAns.text = ansString.replace("###", " ")
                    tvAns.setBackgroundResource(R.drawable.ic_order_ans_yellow_bg)
                    // A filled blank drops to a smaller minimum width so it fits its text.
                    tvAns.minWidth = rootContext.resources.getDimension(R.dimen._26sdp).toInt()

                    oldView.setTextColor(ContextCompat.getColor(rootContext, R.color.bgLightGrey))
                    oldView.setBackgroundResource(R.drawable.ic_order_ans_picked)
                    oldView.setOnClickListener(null)

                    // Undo empties the blank, restores its minimum width and the chip's look, and
                    // gives the chip its click handler back; it is ignored once answers are
                    // checked.
                    qstPos.setOnClickListener {
                        if (checkedAnswer)
                            return@setOnClickListener

                        answerCount--

                        tvAns.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                        tvAns.text = ""
                        tvAns.minWidth = biggestAnswerBoxWidthSize

                        oldView.setTextColor(ContextCompat.getColor(rootContext, R.color.fontColor))
                        qstPos.setOnClickListener(null)

                        oldView.setBackgroundResource(R.drawable.ic_order_qst)
                        oldView.setOnClickListener {
                            if (!checkedAnswer)
                                addAnswerItem(oldView, ansString)
                        }
                        displayNextItemPosition()
                        displayOrderAnswer()
                    }
                    isSet = true
                    this@DialogueViewMvcImpl.displayNextItemPosition()
                    displayOrderAnswer()
                    break
                }
            }
        }
    }

    /**
     * Any placed answer enables the check button; zero shows the empty state.
     */
    override fun displayOrderAnswer() {
        if (answerCount >= 1) {
            listener?.setCheckOrderAnswerBtn()
        } else {
            listener?.setEmptyOrderAnswerBtn()
        }
    }

    override fun getResultFlag(): Boolean {
        return result
    }

    /**
     * Returns the view to its starting state and sets templateStopped, which cancels the delayed
     * autoplay from renderSentences. dialogueList is emptied while the card views stay, and
     * methods that index dialogueList by card position expect one entry per card.
     */
    override fun resetResultFlags() {
        this.autoPlay = true
        this.activeCardIndex = 0

        dialogueList = mutableListOf()

        isManualPlaying = false

        resetAllCardsBgs()
        this.oldItemPosition = -1
        this.nextItemPosition = null
        this.answerCount = 0
        this.result = true
        this.checkedAnswer = false

        isStepTwo = false

        movingToStepTwo = false
        isLoaded = false

        this.templateStopped = true

        this.resetMediaFlags()
    }

    /**
     * Counts with the playback container but reads from the visible one, relying on both
     * containers holding one child per dialogue.
     */
    override fun resetAllCardsBgs() {
        for (i in 0 until this@DialogueViewMvcImpl.binding.llAnswerCards.childCount) {
            val item = if (binding.viewFlipper.displayedChild == 0) this@DialogueViewMvcImpl.binding.llAnswerCards.getChildAt(i) else this@DialogueViewMvcImpl.binding.llAnswerCardsFill.getChildAt(i)
            val cvDialogueAnswer = item.findViewById<CardView>(R.id.cvDialogueAnswer)
            val ivAnsSound = item.findViewById<ImageView>(R.id.ivAnsSound)
            val ivAnsSoundLottie = item.findViewById<LottieAnimationView>(R.id.ivAnsSoundLottie)

            ivAnsSound.visibility = View.VISIBLE
            ivAnsSoundLottie.visibility = View.INVISIBLE

            cvDialogueAnswer.setBackgroundResource(R.drawable.bg_btn_white_new)
        }
    }

    /**
     * Removes the layout listener only while the observer is alive, since a dead observer throws.
     * Afterwards, binding throws and calls through _binding do nothing.
     */
    override fun destroyView() {
        this._binding?.svDialogues?.viewTreeObserver?.let { observer ->
            if (observer.isAlive) observer.removeOnGlobalLayoutListener(layoutListener)
        }
        layoutListener = null
        this._binding = null
    }

    /**
     * True only when the whole view is on screen, meaning the visible rect is as big as the view.
     * A null view counts as not visible.
     */
    override fun isSvViewVisible(view: View?): Boolean {
        val scrollBounds = Rect()
        if (view == null) return false

        return view.getGlobalVisibleRect(scrollBounds) && view.height == scrollBounds.height() && view.width == scrollBounds.width()
    }

    /**
     * Maps a character code to a drawable; any unknown code falls back to the first man icon.
     */
    override fun getPersonIconRes(characterIcon: String): Int {
        return when (characterIcon) {
            "M1" -> tr.com.privolix.arabee.R.drawable.ic_man_01
            "M2" -> tr.com.privolix.arabee.R.drawable.ic_man_02
            "M3" -> tr.com.privolix.arabee.R.drawable.ic_man_03
            "M4" -> tr.com.privolix.arabee.R.drawable.ic_man_04
            "M5" -> tr.com.privolix.arabee.R.drawable.ic_man_05
            "M6" -> tr.com.privolix.arabee.R.drawable.ic_man_06
            "M7" -> tr.com.privolix.arabee.R.drawable.ic_man_07
            "M8" -> tr.com.privolix.arabee.R.drawable.ic_man_08
            "M9" -> tr.com.privolix.arabee.R.drawable.ic_man_09
            "M10" -> tr.com.privolix.arabee.R.drawable.ic_man_10
            "M11" -> tr.com.privolix.arabee.R.drawable.ic_man_11

            "W1" -> tr.com.privolix.arabee.R.drawable.ic_woman_01
            "W2" -> tr.com.privolix.arabee.R.drawable.ic_woman_02
            "W3" -> tr.com.privolix.arabee.R.drawable.ic_woman_03
            "W4" -> tr.com.privolix.arabee.R.drawable.ic_woman_04
            "W5" -> tr.com.privolix.arabee.R.drawable.ic_woman_05
            "W6" -> tr.com.privolix.arabee.R.drawable.ic_woman_06
            "W7" -> tr.com.privolix.arabee.R.drawable.ic_woman_07
            "W8" -> tr.com.privolix.arabee.R.drawable.ic_woman_08
            "W9" -> tr.com.privolix.arabee.R.drawable.ic_woman_09
            "W10" -> tr.com.privolix.arabee.R.drawable.ic_woman_10
            "W11" -> tr.com.privolix.arabee.R.drawable.ic_woman_11
            "W12" -> tr.com.privolix.arabee.R.drawable.ic_woman_12

            "G1" -> tr.com.privolix.arabee.R.drawable.ic_g_01

            else -> tr.com.privolix.arabee.R.drawable.ic_man_01
        }
    }

    /**
     * Plays the card at activeCardIndex in the visible container and chains to the next card from
     * the sound's completion callback. Example with three cards: index 0 plays, 0 + 1 < 3 so the
     * index becomes 1 and the method calls itself, and so on until index 2 ends, where 3 >= 3
     * calls cardsPlayFinished. If autoPlay was switched off meanwhile, the index stays and the
     * repeated call falls into the stop branch. An index with no matching card does nothing.
     */
    override fun autoPlayCards() {
        if (autoPlay) {
            for (i in 0 until this@DialogueViewMvcImpl.binding.llAnswerCards.childCount) {
                val item = if (binding.viewFlipper.displayedChild == 0) this@DialogueViewMvcImpl.binding.llAnswerCards.getChildAt(i) else this@DialogueViewMvcImpl.binding.llAnswerCardsFill.getChildAt(i)
                val cvDialogueAnswer = item.findViewById<CardView>(R.id.cvDialogueAnswer)

                if (i == activeCardIndex) {
                    this.activeCard?.let { resetCard(it) }
                    activateCard(cvDialogueAnswer)

                    if (isLoaded && !isSvViewVisible(item)) {
                        scrollToIndexOfCards(i)
                    } else if (!isLoaded) {
                        isLoaded = true
                        this@DialogueViewMvcImpl.binding.svDialogues.scrollTo(0, this@DialogueViewMvcImpl.binding.svDialogues.top)
                    }

                    this@DialogueViewMvcImpl.listener?.startAutoPlay()

                    val onSoundComplete: () -> Unit = {
                        resetCard(cvDialogueAnswer)

                        if (activeCardIndex + 1 >= this@DialogueViewMvcImpl.binding.llAnswerCards.childCount) {
                            cardsPlayFinished()
                        } else {
                            if (autoPlay)
                                activeCardIndex++

                            autoPlayCards()
                        }
                    }

                    // While a tapped card's sound is still playing, this keeps that sound and only
                    // attaches the completion callback, unless step two is starting.
                    if (!isManualPlaying || movingToStepTwo) {
                        this@DialogueViewMvcImpl.listener?.playSoundUrl(
                            dialogueList[activeCardIndex].sound,
                            onSoundComplete,
                        )
                    } else {
                        isManualPlaying = false
                        this@DialogueViewMvcImpl.listener?.setSoundCompletionListener(onSoundComplete)
                    }
                    break
                }
            }
        } else {
            // With autoplay off, every card goes back to idle and the listener stops playback.
            this@DialogueViewMvcImpl.resetAllCardsBgs()
            this@DialogueViewMvcImpl.listener?.stopAutoPlay()
            this@DialogueViewMvcImpl.listener?.stopSound()
        }
    }

    /**
     * Ends the chain and rewinds, so turning autoplay on again starts from the first card.
     */
    override fun cardsPlayFinished() {
        autoPlay = false
        activeCardIndex = 0
        this@DialogueViewMvcImpl.listener?.stopAutoPlay()
    }

    /**
     * Turning autoplay on resumes from activeCardIndex; turning it off stops the sound and clears
     * the highlights.
     */
    override fun flipInnerAutoAndTriggerAutoPlay() {
        this@DialogueViewMvcImpl.autoPlay = !this@DialogueViewMvcImpl.autoPlay
        autoPlayCards()
    }

    /**
     * Idle look: static sound icon, hidden animation, white background.
     */
    override fun resetCard(cvDialogueAnswer: CardView) {
        val ivAnsSound = cvDialogueAnswer.findViewById<ImageView>(R.id.ivAnsSound)
        val ivAnsSoundLottie = cvDialogueAnswer.findViewById<LottieAnimationView>(R.id.ivAnsSoundLottie)

        ivAnsSound.visibility = View.VISIBLE
        ivAnsSoundLottie.visibility = View.INVISIBLE
        cvDialogueAnswer.setBackgroundResource(R.drawable.bg_btn_white_new)
    }

    /**
     * Also records the card so the next activation can reset it.
     */
    override fun activateCard(cvDialogueAnswer: CardView) {
        this.activeCard = cvDialogueAnswer

        val ivAnsSound = cvDialogueAnswer.findViewById<ImageView>(R.id.ivAnsSound)
        val ivAnsSoundLottie = cvDialogueAnswer.findViewById<LottieAnimationView>(R.id.ivAnsSoundLottie)

        ivAnsSound.visibility = View.INVISIBLE
        ivAnsSoundLottie.playAnimation()
        ivAnsSoundLottie.visibility = View.VISIBLE

        cvDialogueAnswer.setBackgroundResource(R.drawable.bg_btn_yellow_border)
    }

    /**
     * Only cards that have translation text are changed; the rest stay hidden.
     */
    override fun toggleTranslations(showTranslate: Boolean) {
        for (i in 0 until binding.llAnswerCards.childCount) {
            val item = if (binding.viewFlipper.displayedChild == 0) binding.llAnswerCards.getChildAt(i) else binding.llAnswerCardsFill.getChildAt(i)
            val tvAnsTrans = item.findViewById<MyQstTextView>(R.id.tvAnsTrans)

            if (tvAnsTrans.text != null && tvAnsTrans.text.toString().isNotEmpty()) {
                tvAnsTrans.visibility = if (showTranslate)
                    View.VISIBLE
                else
                    View.GONE
            }
        }
    }

    /**
     * Has an empty body; card and chip taps use their own listeners.
     */
    override fun onClick(v: View) {
    }

    override fun addCharacterSentence(dia: AnswerBodyDialogue) {
    }

}
