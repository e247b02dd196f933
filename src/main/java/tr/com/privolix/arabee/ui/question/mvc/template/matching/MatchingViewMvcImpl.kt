/*
 * Shows a drag-and-drop matching question in which the shuffled group "a" answers are cards that
 * the user drags onto the shuffled group "b" question slots. A touch on a card records it in
 * viewMoving, and a later move starts the drag. onDrag then places the card on a free slot or
 * sends it back to its hint position. Each placement goes through changeAnswerTookItem, which
 * updates matchedPairs, qstTookItem, qstItemResult, answerItemResult and result, and then
 * displayBtnAnswer turns the check button on or off. The per-slot lists, the hint lists and the
 * view lists all share the same index i for card i and slot i.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.matching

import android.annotation.SuppressLint
import android.content.ClipData
import android.os.Build
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView

import java.util.Collections
import java.util.Locale

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.databinding.ContentMatchingTemplateBinding
import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.MetaQuestionFontSize
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.matching.AnswerBodyMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerResult
import tr.com.privolix.arabee.ui.question.mvc.template.BaseTemplateViewMvc

class MatchingViewMvcImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    autoPlay: Boolean,
    question: QuestionTempMatching,
    enabledTranslation: Boolean,
    private val listener: MatchingViewMvc.Listener?,
) : BaseTemplateViewMvc(), MatchingViewMvc, View.OnClickListener, View.OnTouchListener {

    /**
     * Inflated as soon as the object is built; destroyView sets it to null, after which binding
     * throws and the _binding-guarded members return null or do nothing.
     */
    private var _binding: ContentMatchingTemplateBinding? =
        ContentMatchingTemplateBinding.inflate(inflater, parent, false)

    private val binding get() = _binding!!

    override val mediaBinding: LayoutQstMediaBinding? get() = _binding?.incQstMedia

    /**
     * Set by onCheckBtnClicked and cleared by resetResultFlags; while it is true, onTouch starts
     * no new drags.
     */
    private var checkedAnswer = false
    /**
     * Raised by the pre-draw listeners when any slot text wraps onto more than one line;
     * resizeCards acts on it and lowers it again.
     */
    private var shouldBeTwoLines = false

    /**
     * The card most recently touched; onDrag moves, hides and restores this view, not the drag
     * event's local state.
     */
    private var viewMoving: MyQstTextView? = null

    /**
     * Recomputed on every placement as "no slot holds a wrong card"; it stays true until the first
     * placement, but the check button remains disabled until every slot is filled.
     */
    private var result = true
    private var answers = mutableListOf<AnswerBodyMatching>()
    private var answersGroupA = mutableListOf<AnswerBodyMatching>()
    private var answersGroupB = mutableListOf<AnswerBodyMatching>()
    private var answerMedia = ArrayList<String>()
    private val templateType = "6"

    /**
     * The initial three entries are cleared in init and rebuilt with one entry per group "a"
     * answer.
     */
    private val qstItemResult = mutableListOf(false, false, false)
    private var qstTookItem = mutableListOf(false, false, false)
    private val answerItemResult = mutableListOf(false, false, false)

    // answer card index -> index of the question it is dropped on, UNMATCHED when free
    private val matchedPairs: MutableMap<Int, Int> = linkedMapOf(0 to UNMATCHED, 1 to UNMATCHED, 2 to UNMATCHED)

    private var largeFontAnswer = false

    /**
     * Views are filled by index, so group "a" answer i and group "b" answer i use the i-th card,
     * hint, hidden text and slot views.
     */
    init {
        if (question.question.translations.isEmpty()) {
            listener?.disableTranslations(true)
        }
        setMediaViewsNew(question.question, true, autoPlay, enabledTranslation, null)
        if (question.meta.answersFontSize == MetaQuestionFontSize.LARGE) {
            largeFontAnswer = true
        }
        // All three sound animations start hidden and paused; setTextAndSoundQst later shows the
        // plain sound icon only for slots that have a sound.
        for (i in allDraggableViews.indices) {
            soundQstLottieViews[i].pauseAnimation()
            soundQstLottieViews[i].visibility = View.GONE
            allDraggableViews[i].setOnClickListener(this)
        }
        answers = question.answers.toMutableList()
        Collections.shuffle(answers)
        // Grouping ignores case, so "A" and "a" land in the same group; answers with any other
        // group value are dropped.
        answersGroupA = answers.filter { it.group.lowercase(Locale.ENGLISH) == "a" }.toMutableList()
        answersGroupB = answers.filter { it.group.lowercase(Locale.ENGLISH) == "b" }.toMutableList()
        Collections.shuffle(answersGroupA)
        Collections.shuffle(answersGroupB)
        // The lists are cleared and then refilled inside the loop, so their sizes match the number
        // of group "a" answers.
        qstItemResult.clear()
        qstTookItem.clear()
        answerItemResult.clear()
        matchedPairs.clear()
        for (i in answersGroupA.indices) {
            setTextAnswer(allDraggableViews[i], answerHintViews[i], answersGroupA[i].text)
            setHiddenAnsText(qstHiddenViews[i], answersGroupA[i].text)
            setTextAndSoundQst(
                qstViews[i], soundQstViews[i], soundQstLottieViews[i], soundQstShadowViews[i], answersGroupB[i]
            )
            // Media kinds are taken from the first group "b" answer only, giving "Text", "Sound",
            // both or none.
            if (i == 0) {
                if (answersGroupB[i].text.isNotEmpty()) {
                    answerMedia.add("Text")
                }
                if (answersGroupB[i].sound.isNotEmpty()) {
                    answerMedia.add("Sound")
                }
            }
            qstItemResult.add(false)
            qstTookItem.add(false)
            answerItemResult.add(false)
            matchedPairs[i] = UNMATCHED
        }
        displayBtnAnswer()
        // The two hint containers accept drops so that a card dropped on them returns to its
        // starting place.
        binding.tvAnswerHints.setOnDragListener(this)
        binding.tvQstHints.setOnDragListener(this)
    }

    override val root: ConstraintLayout? get() {
        return _binding?.root
    }

    private fun getAnswerResultByIndex(index: Int) = answerItemResult[index]

    /**
     * One entry per card, in shuffled group "a" order; a card that was never placed reports false.
     */
    override val selectedAnswerResults: ArrayList<AnswerResult>
        get() = ArrayList(answersGroupA.mapIndexed { index, matchingAnswerBodyNew ->
            AnswerResult(matchingAnswerBodyNew.answerId, getAnswerResultByIndex(index))
        })

    /**
     * Each getter builds a new list from binding on every call, so none of them may be read after
     * destroyView.
     */
    private val allDraggableViews
        get() = with(binding) {
            listOf(tvAnswer1, tvAnswer2, tvAnswer3)
        }

    private val answerHintViews
        get() = with(binding) { listOf(tvAnswerHint1, tvAnswerHint2, tvAnswerHint3) }

    private val qstHiddenViews
        get() = with(binding) { listOf(tvQst1Hidden, tvQst2Hidden, tvQst3Hidden) }

    private val qstViews
        get() = with(binding) { listOf(tvQst1, tvQst2, tvQst3) }

    private val soundQstViews
        get() = with(binding) {
            listOf(
                ivSoundQst1, ivSoundQst2, ivSoundQst3,
            )
        }

    private val soundQstLottieViews
        get() = with(binding) {
            listOf(
                ivSoundQstLottie1, ivSoundQstLottie2, ivSoundQstLottie3
            )
        }

    private val soundQstShadowViews
        get() = with(binding) {
            listOf(vSoundQstShadow1, vSoundQstShadow2, vSoundQstShadow3)
        }

    override fun getTemplateType(): String = templateType

    /**
     * The listener removes itself on its first call, so the line count is checked once, after the
     * first layout of the hidden text.
     */
    override fun setHiddenAnsText(tvQst: MyQstTextView, text: String?) {
        if (largeFontAnswer) {
            tvQst.setTextWithCustomSize(text, R.dimen.font_size_medium_sakkal_majalla, 0)
        } else {
            tvQst.text = text
        }
        tvQst.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                tvQst.viewTreeObserver?.removeOnPreDrawListener(this)
                if (!shouldBeTwoLines && tvQst.lineCount > 1) {
                    shouldBeTwoLines = true
                    resizeCards()
                }
                return true
            }
        })
    }


    /**
     * The shared function restores the static icon and shadow. It is passed to the listener as the
     * completion callback and is also run directly if playSoundUrl throws, so the animation does
     * not stay visible.
     */
    private fun setTextAndSoundQst(
        tvQst: MyQstTextView,
        ivSoundQst: ImageView,
        ivSoundQstLottie: LottieAnimationView,
        vSoundQstShadow: View,
        matchingAnswerBodyNew: AnswerBodyMatching,
    ) {
        if (largeFontAnswer) {
            tvQst.setTextWithCustomSize(matchingAnswerBodyNew.text, R.dimen.font_size_medium_sakkal_majalla, 0)
        } else {
            tvQst.text = matchingAnswerBodyNew.text
        }
        tvQst.visibility = View.VISIBLE
        tvQst.setOnDragListener(this)

        if (matchingAnswerBodyNew.sound.isNotEmpty()) {
            val function: () -> Unit = {
                ivSoundQstLottie.pauseAnimation()
                ivSoundQstLottie.visibility = View.GONE
                ivSoundQst.visibility = View.VISIBLE
                vSoundQstShadow.visibility = View.VISIBLE
            }
            ivSoundQst.setOnClickListener {
                ivSoundQstLottie.playAnimation()
                ivSoundQstLottie.visibility = View.VISIBLE
                ivSoundQst.visibility = View.INVISIBLE
                vSoundQstShadow.visibility = View.INVISIBLE
                try {
                    listener?.playSoundUrl(matchingAnswerBodyNew.sound, function)
                } catch (e: Exception) {
                    e.printStackTrace()
                    function()
                }

            }
            ivSoundQst.visibility = View.VISIBLE
            vSoundQstShadow.visibility = View.VISIBLE
        } else {
            ivSoundQst.visibility = View.GONE
            vSoundQstShadow.visibility = View.GONE
        }
        tvQst.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                tvQst.viewTreeObserver?.removeOnPreDrawListener(this)
                if (!shouldBeTwoLines && tvQst.lineCount > 1) {
                    shouldBeTwoLines = true
                    resizeCards()
                }
                return true
            }
        })
    }

    /**
     * Switches every card, hint and slot to auto-size with the h3 integer size. It does nothing
     * unless a pre-draw listener has found wrapped text, and it lowers the flag again afterwards.
     */
    override fun resizeCards() {
        if (shouldBeTwoLines) {
            val size = rootContext.resources.getInteger(R.integer.text_size_h3)
            for (i in allDraggableViews.indices) {
                allDraggableViews[i].enableAutoSize(size)
                answerHintViews[i].enableAutoSize(size)
                qstViews[i].enableAutoSize(size)
            }
            shouldBeTwoLines = false
        }

    }

    /**
     * The hint shows the same text underneath the card and marks the card's home position; only
     * the card gets the touch and drag listeners.
     */
    private fun setTextAnswer(
        tvAnswer: MyQstTextView,
        tvAnswerHint: MyQstTextView,
        text: String,
    ) {
        if (largeFontAnswer) {
            tvAnswer.setTextWithCustomSize(text, R.dimen.font_size_medium_sakkal_majalla, 0)
            tvAnswerHint.setTextWithCustomSize(text, R.dimen.font_size_medium_sakkal_majalla, 0)
        } else {
            tvAnswer.text = text
            tvAnswerHint.text = text
        }
        tvAnswer.setOnTouchListener(this)
        tvAnswer.setOnDragListener(this)
        tvAnswerHint.visibility = View.VISIBLE
        tvAnswer.visibility = View.VISIBLE
    }

    /**
     * Run when a drag ends, or on a non-move touch, to undo disableOtherTouches.
     */
    private fun reEnableTouches() {
        _binding?.let {
            allDraggableViews.forEach { view ->
                view.setOnTouchListener(this)
                view.setOnClickListener(this)
                view.setOnDragListener(this)
            }
        }
    }

    /**
     * Detaches the touch, click and drag listeners from every card except the one in use, so only
     * one card can be dragged at a time.
     */
    private fun disableOtherTouches(activeView: View) {
        _binding?.let {
            allDraggableViews.forEach { view ->
                if (view != activeView) {
                    view.setOnTouchListener(null)
                    view.setOnClickListener(null)
                    view.setOnDragListener(null)
                }
            }
        }
    }

    /**
     * Only cards that sit on a slot are coloured green or red. The slot texts are hidden with
     * alpha 0, and the overall result is then reported to the listener.
     */
    override fun onCheckBtnClicked() {
        qstTookItem.forEachIndexed { index, b ->
            if (b) {
                changeBgView(allDraggableViews[index], answerItemResult[index])
            }
        }
        qstViews.forEach { qstView ->
            qstView.alpha = 0.0f
        }
        checkedAnswer = true
        listener?.checkQstResult(result)
    }

    /**
     * Correct cards get the correct icon, a green background and the correct colour; incorrect
     * cards get the incorrect icon, a red background and dark red text.
     */
    private fun changeBgView(view: TextView, viewResult: Boolean) {
        if (viewResult) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_matching_correct_size, 0, R.drawable.ic_matching_empty_size, 0
            )
            view.setBackgroundResource(R.drawable.ic_matching_ans_green)
            view.setTextColor(ContextCompat.getColor(rootContext, R.color.matchingCorrectColor))
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_matching_incorrect_size, 0, R.drawable.ic_matching_empty_size, 0
            )
            view.setBackgroundResource(R.drawable.ic_multi_select_ans_red)
            view.setTextColor(ContextCompat.getColor(rootContext, R.color.darkColorRed))
        }
    }

    override fun getAnswerMedia() = answerMedia.toTypedArray()

    /**
     * Clears the per-slot flags in place, resets the check state and the large-font flag, and then
     * recomputes the button, which stays disabled because no slot is taken.
     */
    override fun resetResultFlags() {
        checkedAnswer = false
        result = true
        largeFontAnswer = false
        for (i in qstTookItem.indices) {
            qstTookItem[i] = false
            answerItemResult[i] = false
            qstItemResult[i] = false
        }
        listener?.setDisableMatchingAnswerBtn()
        displayBtnAnswer()
        resetMediaFlags()
    }

    /**
     * Every view with this drag listener receives these events for the same drag, so each branch
     * acts on viewMoving rather than only on v.
     */
    override fun onDrag(v: View, event: DragEvent) = when (event.action) {
        // The dragged card is hidden at once and again in a posted call, and every other card is
        // detached for the length of the drag.
        DragEvent.ACTION_DRAG_STARTED -> {
            viewMoving?.let {
                with(viewMoving!!) {
                    setBackgroundResource(R.drawable.bg_matching_yellow)
                    post {
                        viewMoving!!.alpha = 0.0f
                        viewMoving!!.visibility = View.GONE
                    }
                    try {
                        visibility = View.GONE
                    } catch (e: Exception) {
                    }
                }
            }
            disableOtherTouches(v)
            true
        }
        // Highlights the slot under the pointer; when v is not a slot, all slots return to the
        // picked background.
        DragEvent.ACTION_DRAG_LOCATION -> {
            setBgDragLocation(v)
            true
        }
        // A drop is accepted on a slot only if that slot is free. For example, card 1 dropped on
        // empty slot 2 gives matchedPairs[1] = 2 and qstTookItem[2] = true.
        DragEvent.ACTION_DROP -> {
            viewMoving?.let {
                viewMoving!!.setBackgroundResource(R.drawable.bg_matching_answer_drop)
                with(viewMoving!!) {
                    alpha = 1.0f
                    visibility = View.VISIBLE
                }
                setBgDragLocation(null)

                qstViews.withIndex().find { it.value.id == v.id }?.let {
                    if (!qstTookItem[it.index]) {
                        changeAnswerTookItem(viewMoving!!.id, it.index)
                        setActionDropHandle(it.value, viewMoving!!)
                    }
                }

                // Dropping a placed card on the hint area frees its slot, marks the card UNMATCHED
                // and constrains it back onto its hint.
                if (v.id == R.id.tvAnswerHints) {
                    allDraggableViews.withIndex().find { it.value.id == viewMoving!!.id }?.let {
                        val qstResult = matchedPairs[it.index]
                        if (qstResult != null && qstResult != UNMATCHED) {
                            qstTookItem[qstResult] = false
                            matchedPairs[it.index] = UNMATCHED
                            goBackToBetweenAnswer(it.value, answerHintViews[it.index])
                        }
                    }
                }
            }
            true
        }
        // Runs for every drag end, dropped or not: it restores the card's look and visibility and
        // re-attaches the listeners to all cards.
        DragEvent.ACTION_DRAG_ENDED -> {
            viewMoving?.let {
                viewMoving!!.setBackgroundResource(R.drawable.bg_matching_answer)
                viewMoving!!.post {
                    viewMoving!!.alpha = 1.0f
                    viewMoving!!.visibility = View.VISIBLE
                }
                setBgDragLocation(null)
            }
            reEnableTouches()
            true
        }
        else -> true
    }

    override fun onClick(v: View?) {
        // Intentionally left empty
    }

    override fun toggleTranslations(showTranslate: Boolean) {
    }

    /**
     * Example: card 0 sits on slot 1 and is dropped on free slot 2. Slot 1 is freed,
     * matchedPairs[0] becomes 2, qstTookItem[2] becomes true, and answerItemResult[0] is true only
     * if group "a" answer 0 and group "b" answer 2 share an id.
     */
    private fun changeAnswerTookItem(id: Int, qstIndex: Int) {
        val tookAnswerIndex = allDraggableViews.indexOfFirst {
            it.id == id
        }
        // The id does not belong to any card, so nothing changes.
        if (tookAnswerIndex == -1) return
        matchedPairs[tookAnswerIndex]?.let {
            if (it != UNMATCHED) {
                qstTookItem[it] = false
                qstItemResult[it] = false
            }
        }
        // If another card already holds this slot, that card is marked UNMATCHED and the slot's
        // flags are cleared before the new card takes it.
        matchedPairs.entries.find {
            it.value == qstIndex
        }?.let {
            matchedPairs[it.key] = UNMATCHED
            qstTookItem[qstIndex] = false
            qstItemResult[qstIndex] = false
        }
        matchedPairs[tookAnswerIndex] = qstIndex
        qstTookItem[qstIndex] = true
        answerItemResult[tookAnswerIndex] =
            answersGroupA[tookAnswerIndex].id == answersGroupB[qstIndex].id
        qstItemResult[qstIndex] = answerItemResult[tookAnswerIndex]
        // result is true only when every slot's flag is true, meaning every slot holds its correct
        // card.
        result = !qstItemResult.contains(false)
        displayBtnAnswer()
    }

    /**
     * Gives the card the slot's current pixel size and ties all four edges to the slot, so the
     * card covers the slot exactly.
     */
    private fun setActionDropHandle(tvQst: TextView, viewMoving: TextView) {
        viewMoving.layoutParams = ConstraintLayout.LayoutParams(tvQst.width, tvQst.height)
        ConstraintSet().also { cS ->
            cS.clone(binding.consLayMainLayout)
            cS.clear(viewMoving.id)
            cS.connect(viewMoving.id, ConstraintSet.END, tvQst.id, ConstraintSet.END, 0)
            cS.connect(viewMoving.id, ConstraintSet.START, tvQst.id, ConstraintSet.START, 0)
            cS.connect(viewMoving.id, ConstraintSet.TOP, tvQst.id, ConstraintSet.TOP, 0)
            cS.connect(viewMoving.id, ConstraintSet.BOTTOM, tvQst.id, ConstraintSet.BOTTOM, 0)
            cS.applyTo(binding.consLayMainLayout)
        }
        tvQst.setBackgroundResource(R.drawable.ic_matching_question_picked)

        setBgDragLocation(tvQst)
    }

    /**
     * Exactly the slot matching v gets the hover background; all others, or all slots when v is
     * null, get the picked background.
     */
    private fun setBgDragLocation(v: View?) {
        qstViews.forEach { qstDrag ->
            if (v != null && v.id == qstDrag.id) {
                qstDrag.setBackgroundResource(R.drawable.bg_matching_hover_btn)
            } else {
                qstDrag.setBackgroundResource(R.drawable.ic_matching_question_picked)
            }
        }
    }

    /**
     * Re-ties the card's four edges to its hint view and then recomputes the check button.
     */
    private fun goBackToBetweenAnswer(tvAnswer: TextView, tvAnswerHint: TextView) {
        ConstraintSet().also { cS ->
            cS.clone(binding.consLayMainLayout)
            cS.clear(tvAnswer.id)
            cS.connect(tvAnswer.id, ConstraintSet.END, tvAnswerHint.id, ConstraintSet.END, 0)
            cS.connect(tvAnswer.id, ConstraintSet.START, tvAnswerHint.id, ConstraintSet.START, 0)
            cS.connect(tvAnswer.id, ConstraintSet.TOP, tvAnswerHint.id, ConstraintSet.TOP, 0)
            cS.connect(tvAnswer.id, ConstraintSet.BOTTOM, tvAnswerHint.id, ConstraintSet.BOTTOM, 0)
            cS.applyTo(binding.consLayMainLayout)
        }
        displayBtnAnswer()
    }

    /**
     * The card itself is passed as the drag's local state. The newer drag call is used from API N
     * onwards, and the older one below that.
     */
    @SuppressLint("NewApi")
    private fun dragMultiple(view: View) {
        val data = ClipData.newPlainText("", "")
        view.setBackgroundResource(R.drawable.bg_matching_moving_item)
        val shadowBuilder = View.DragShadowBuilder(view)
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.startDragAndDrop(data, shadowBuilder, view, 0)
        } else {
            view.startDrag(data, shadowBuilder, view, 0)
        }
    }

    /**
     * A move event starts a drag unless the answer has been checked, and returns true. Other
     * events record the card in viewMoving, restore its background and re-enable all cards,
     * returning false.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        var hasTouched = false
        if (event!!.action == MotionEvent.ACTION_MOVE && v != null) {
            if (!checkedAnswer) {
                disableOtherTouches(v)
                dragMultiple(v)
            }
            hasTouched = true

        } else if (v != null && !checkedAnswer) {
            // Only cards carry this listener, so v is always a card here.
            viewMoving = v as MyQstTextView
            cancelDragMultiple(v)
            reEnableTouches()
        }
        return hasTouched
    }

    private fun cancelDragMultiple(view: View) {
        view.setBackgroundResource(R.drawable.bg_matching_answer)
    }

    /**
     * The check button is enabled only when every slot is taken; the listener is told on every
     * call.
     */
    override fun displayBtnAnswer() {
        if (qstTookItem.all { it }) {
            listener?.setCheckMatchingAnswerBtn()
        } else {
            listener?.setDisableMatchingAnswerBtn()
        }
    }

    /**
     * After this call, binding and every view-list getter throw if used.
     */
    override fun destroyView() {
        _binding = null
    }

    override fun getCheckedAnswerFlag(): Boolean = checkedAnswer

    override fun getResultFlag(): Boolean = result

    companion object {
        /**
         * Marks a card that is not on any slot in matchedPairs.
         */
        private const val UNMATCHED = -1
    }
}
