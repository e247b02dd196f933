/*
 * Runs a word-ordering exercise in which the user taps shuffled answer chips to fill a row of
 * slots, then checks whether the resulting sentence is in the right order. The constructor
 * rewrites the question's answers, splitting solved multi-word answers into single words and
 * renumbering the orders that follow, and sizes userOrderAnswers to the count of correct answers.
 * initFillTypeViews then fills the chip pool and records the expected text for each position.
 * After the first layout pass, addAnswerLayViews builds the slots, with solved answers already
 * placed. addAnswerItem and each slot's click handler keep userOrderAnswers, the slot views and
 * the next-slot highlight in step, and onCheckBtnClicked grades the answer and reports to the
 * listener.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.orderfill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.databinding.ContentOrderTemplateFillBinding
import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempOrder
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody
import tr.com.privolix.arabee.ui.question.mvc.template.BaseTemplateViewMvc

class OrderFillViewMvcImpl(
    private val inflater: LayoutInflater, private val parent: ViewGroup?,
    autoPlay: Boolean, private var orderQstData: QuestionTempOrder, enabledTranslation: Boolean,
    private val listener: OrderFillViewMvc.Listener?
) : BaseTemplateViewMvc(), OrderFillViewMvc {

    /**
     * Set to true once a check has been graded; while it is true, taps on pool chips are ignored.
     */
    private var checkedAnswer = false
    private var result = true
    private var answers: MutableList<AnswerBody> = ArrayList()
    /**
     * One entry per correct answer, in sentence order (index = order - 1); a null entry is an
     * empty slot. Solved answers are placed here in advance.
     */
    private var userOrderAnswers: MutableList<AnswerBody?> = mutableListOf()
    /**
     * Holds the same shuffled list object as answers, not a separate copy.
     */
    private var availableOrderAnswers: List<AnswerBody> = ArrayList()
    /**
     * Expected text for each sentence position, built from the correct answers, with an empty text
     * stored as a single space.
     */
    private var outputTextArray: Array<String?> = arrayOfNulls(1)
    /**
     * Text of each slot view as it stood when the slots were built: the solved word, or an empty
     * string for a slot the user must fill. onCheckBtnClicked reads it by slot index.
     */
    private var outputTextArraySolved: ArrayList<String> = ArrayList()
    private var outputString: String = ""
    /**
     * Child index, within its slot group, of the slot that was last highlighted as next; -1 before
     * any highlight.
     */
    private var oldItemPosition: Int = -1
    /**
     * The slot view that currently carries the next-slot indicator background.
     */
    private var nextItemPosition: MyQstTextView? = null
    private var answerMedia: ArrayList<String> = ArrayList()
    private val templateType: String = "10"

    private var _binding: ContentOrderTemplateFillBinding? = null
    private val binding get() = _binding!!

    /**
     * Starts at the _40sdp dimension, then is replaced by the width of the widest pool chip once
     * layout has run; empty slots use it as their minimum width.
     */
    private var biggestAnswerBoxWidthSize = 0

    override val mediaBinding: LayoutQstMediaBinding?
        get() = _binding?.incQstMedia

    override val root: ConstraintLayout?
        get() = _binding?.root

    init {
        _binding = ContentOrderTemplateFillBinding
            .inflate(inflater, parent, false)

        setMediaViewsNew(
            orderQstData.question, true,
            autoPlay, enabledTranslation, null
        )

        // Provisional width for empty slots, used until the layout listener measures the real
        // chips.
        biggestAnswerBoxWidthSize = rootContext.resources.getDimension(R.dimen._40sdp).toInt()

        val listOfTexts = ArrayList<AnswerBody>()
        answerMedia.add("Text")

        // Solved multi-word answers are split into single words, shifting the order of the following answers
        var orderShift = 0
        // orderShift holds how many extra positions earlier split answers have added, so each
        // later order is pushed back by that amount.
        for (answer in orderQstData.answers) {
            if (answer.order != null) {
                if (answer.correct) {
                    if (!answer.solved) {
                        listOfTexts.add(AnswerBody(answer.text, "", answer.order!! + orderShift, "", true, false, answer.answerId))
                    } else {
                        val parts = answer.text.split(" ")
                        if (parts.size > 1) {
                            val answerSpan = AnswerBody(answer.text, "", answer.order, "", true, true, answer.answerId)
                            // Example: a solved answer with order 2 and text "a b c" yields words
                            // with orders 2, 3 and 4 while orderShift runs 0, 1, 2. It then rises
                            // to 3 and drops back to 2, so a following answer with order 3 becomes
                            // 5.
                            for (unit in parts) {
                                listOfTexts.add(AnswerBody(unit, "", answerSpan.order!! + orderShift, "", answerSpan.correct, answerSpan.solved, answerSpan.answerId))
                                orderShift++
                            }
                            // Undoes the last increment, because the first word reuses the
                            // answer's own position.
                            orderShift--
                        } else {
                            listOfTexts.add(AnswerBody(answer.text, "", answer.order!! + orderShift, "", true, true, answer.answerId))
                        }
                    }
                } else {
                    listOfTexts.add(AnswerBody(answer.text, "", answer.order!! + orderShift, "", false, answer.solved, answer.answerId))
                }
            } else {
                // Answers without an order are kept unchanged and take no part in the shift.
                listOfTexts.add(answer)
            }
        }

        // From here on, every method reads only the rewritten answer list.
        orderQstData = orderQstData.copy(answers = listOfTexts)

        // For example, five correct entries after splitting give five null slots. Correct answers'
        // orders are used later as 1-based indexes into this list, so they must run from 1 to this
        // count.
        userOrderAnswers = MutableList(orderQstData.answers.filter { it.correct }.size) { null }

        initFillTypeViews()
    }

    override fun initFillTypeViews() {

        answers = orderQstData.answers.toMutableList()
        // Shuffling sets the chip order in the pool; correct positions come from each answer's
        // order, not from list position.
        answers.shuffle()
        availableOrderAnswers = answers
        outputTextArray = arrayOfNulls(availableOrderAnswers.filter { it.correct }.size)

        for (answer in answers) {
            val v = inflater.inflate(R.layout.list_item_order_fill_qst, parent, false)
            val myQstTextView = v.findViewById<MyQstTextView>(R.id.tvQst)
            myQstTextView.text = answer.text
            myQstTextView.setOnClickListener {
                if (!checkedAnswer) {
                    addAnswerItem(myQstTextView, answer)
                }
            }

            // Only non-empty, unsolved answers become pickable chips; solved answers go straight
            // into their slots instead.
            if (answer.text.isNotEmpty() && !answer.solved) {
                myQstTextView.contentDescription = "answer"
                if (answer.correct) {
                    // The tag has the form order_N, for example order_3, and is set only for
                    // correct answers with a positive order.
                    answer.order?.let { order ->
                        if (order > 0) myQstTextView.tag = "order_${answer.order}"
                    }
                }

                binding.layQuestion.addView(v)
            }

            // Solved correct answers fill their slot before any slot views exist, so
            // addAnswerLayViews renders them as already placed.
            if (answer.correct && answer.solved) {
                answer.order?.let { order ->
                    if (order > 0) userOrderAnswers[order - 1] = answer
                }
            }

            if (answer.correct) {
                answer.order?.let { order ->
                    if (order > 0) {
                        var text = answer.text
                        if (text.isEmpty()) text = " "
                        outputTextArray[order - 1] = text
                    }
                }
            }
        }

        var addedListener = false

        if (!addedListener) {
            // Chip widths are only known after layout, so slot building waits for the first global
            // layout pass.
            binding.layQuestion.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Skipped when destroyView has already cleared the binding, since the
                        // binding getter would throw.
                        if (_binding != null) {
                            addedListener = true

                            // The widest chip in the pool sets the minimum width of every empty
                            // slot, so any chip fits without changing the slot's width.
                            biggestAnswerBoxWidthSize = 0
                            for (i in 0 until binding.layQuestion.childCount) {
                                val v = binding.layQuestion.getChildAt(i)
                                val tvQst: MyQstTextView = v.findViewById(R.id.tvQst)
                                biggestAnswerBoxWidthSize = (if(tvQst.width > biggestAnswerBoxWidthSize)
                                    tvQst.width else biggestAnswerBoxWidthSize)
                            }

                            addAnswerLayViews()
                        }

                        // REMOVE LISTENER
                        _binding?.let {
                            // Removing the listener makes slot building run only on the first
                            // layout pass; running it again would add a second set of slots.
                            it.layQuestion.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }

                    }
                })
        }
    }

    /**
     * Builds one slot view per userOrderAnswers entry. Solved entries are shown as text; null
     * entries become empty boxes. It then snapshots the slot texts and the expected sentence and
     * highlights the first empty slot.
     */
    override fun addAnswerLayViews() {
        var lastQstTextView: MyQstTextView? = null
        var lastAnsSolved = ""
        var emptyTotal = 0
        var lastViewWasEmpty = false

        for (answer in userOrderAnswers) {
            // emptyTotal counts the slots visited so far (1-based), so it equals the slot's
            // position and not the number of empty slots.
            emptyTotal++

            val v = createAnsView()
            val tvAns: MyQstTextView = v.findViewById(R.id.tvAns)
            if (answer != null) {
                // Each solved word except the one in the last slot gets a trailing space, so that
                // adjacent solved words read as one phrase.
                if (emptyTotal < userOrderAnswers.size) {
                    tvAns.text = "${answer.text} "
                } else {
                    tvAns.text = answer.text
                }

                binding.layAnswers.addView(v)

                tvAns.minWidth = 0
                lastViewWasEmpty = false
                lastQstTextView = tvAns
                lastAnsSolved = answer.text
            } else {
                // When an empty slot follows a solved run, the run's last word loses its trailing
                // space again. Example: solved "a " and "b " before an empty slot leave "a " and
                // "b".
                if (lastAnsSolved.isNotEmpty()) {
                    lastQstTextView?.let {
                        it.text = lastAnsSolved
                    }
                    lastAnsSolved = ""
                    lastQstTextView = null
                }

                val w = createAnsFillView()
                val tvAnsFill: MyQstTextView = w.findViewById(R.id.tvAns)

                tvAnsFill.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                tvAnsFill.text = ""

                // Consecutive empty boxes drop their right margin.
                if (lastViewWasEmpty) {
                    val tvAnsFillParams = tvAnsFill.layoutParams as ConstraintLayout.LayoutParams
                    tvAnsFillParams.rightMargin = 0
                    tvAnsFill.layoutParams = tvAnsFillParams
                }

                tvAnsFill.minWidth = biggestAnswerBoxWidthSize

                binding.layAnswers.addView(w)

                lastViewWasEmpty = true
            }
        }

        // Slot views are ViewGroups, each holding a tvAns; this walks them in display order,
        // matching the userOrderAnswers order.
        for (i in 0 until binding.layAnswers.childCount) {
            val c = binding.layAnswers.getChildAt(i)
            for (j in 0 until (c as ViewGroup).childCount) {
                val d = c.getChildAt(j)
                val u: MyQstTextView = d.findViewById(R.id.tvAns)
                outputTextArraySolved.add(u.text.toString())
            }
        }

        // DEFAULT CORRECT ANSWER
        for (item in outputTextArray) {
            if (item != null) outputString += " $item"
        }

        displayNextItemPosition()
    }

    // ===================== USER ACTIONS ==================== //

    override fun addAnswerItem(oldView: MyQstTextView, ans: AnswerBody) {
        // Fills the first slot whose text is empty. Solved slots hold text, so this is the same
        // slot as the first null entry that addToSelectedAns will fill.
        for (i in 0 until binding.layAnswers.childCount) {
            val c = binding.layAnswers.getChildAt(i)
            for (j in 0 until (c as ViewGroup).childCount) {
                val d = c.getChildAt(j)
                val u: MyQstTextView = d.findViewById(R.id.tvAns)
                if (u.text.isEmpty()) {
                    u.contentDescription = "selectedAnswer"
                    u.text = ans.text
                    u.setBackgroundResource(R.drawable.ic_order_ans_yellow_bg)
                    // A filled slot shrinks to the smaller _26sdp minimum so that it fits its
                    // word.
                    u.minWidth = rootContext.resources.getDimension(R.dimen._26sdp).toInt()

                    oldView.setTextColor(ContextCompat.getColor(rootContext, R.color.bgLightGrey))
                    oldView.setBackgroundResource(R.drawable.ic_order_ans_picked)
                    // Removing the chip's listener keeps the same answer from being placed twice.
                    oldView.setOnClickListener(null)
                    addToSelectedAns(ans)

                    // Tapping a filled slot undoes the pick: it clears the slot, restores the chip
                    // and its click handler, and moves the indicator back.
                    d.setOnClickListener {
                        // indexOf finds the first entry equal to ans, which is the entry placed by
                        // addToSelectedAns unless an equal answer sits earlier in the list.
                        val n = userOrderAnswers.indexOf(ans)
                        if (n != -1) {
                            userOrderAnswers[n] = null
                        }

                        u.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                        u.text = ""

                        //CUT TO DEFAULT WIDTH
                        u.minWidth = biggestAnswerBoxWidthSize

                        oldView.setTextColor(ContextCompat.getColor(rootContext, R.color.fontColor))
                        d.setOnClickListener(null)
                        oldView.setBackgroundResource(R.drawable.ic_order_qst)
                        oldView.setOnClickListener {
                            if (!checkedAnswer) {
                                addAnswerItem(oldView, ans)
                            }
                        }

                        displayNextItemPosition()
                        displayOrderAnswer()
                    }

                    displayNextItemPosition()
                    displayOrderAnswer()
                    // Returns after the first empty slot; when no slot is empty, the tap changes
                    // nothing.
                    return
                }
            }
        }
    }

    /**
     * Puts ans into the first null entry; when every entry is filled, the list is left unchanged.
     */
    override fun addToSelectedAns(ans: AnswerBody) {
        for ((index, it) in userOrderAnswers.withIndex()) {
            if (it == null) {
                userOrderAnswers[index] = ans
                break
            }
        }
    }

    /**
     * Moves the indicator background to the first empty slot. It resets an earlier highlighted
     * slot that is still empty back to the plain empty background. When no slot is empty, the
     * current highlight is left as it is.
     */
    private fun displayNextItemPosition() {
        var mainLoop = false

        for (i in 0 until binding.layAnswers.childCount) {
            if (mainLoop) break
            val c = binding.layAnswers.getChildAt(i)
            for (j in 0 until (c as ViewGroup).childCount) {
                val d = c.getChildAt(j)
                val u: MyQstTextView = d.findViewById(R.id.tvAns)
                if (u.text.isEmpty()) {
                    if (oldItemPosition != -1) {
                        // oldItemPosition is an index inside the slot group c, so only a later
                        // index in the same group is reset here.
                        if (oldItemPosition > j) {
                            c.getChildAt(oldItemPosition)?.let { oldChild ->
                                val oldTv: MyQstTextView = oldChild.findViewById(R.id.tvAns)
                                if (oldTv.text.isEmpty()) oldTv.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                            }
                        }
                    }

                    // Update old position
                    oldItemPosition = j

                    // Extinguish old view
                    nextItemPosition?.let { oldTextView ->
                        if (oldTextView.text.isEmpty() && binding.layAnswers.childCount > 1) {
                            oldTextView.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                        }
                    }

                    u.setBackgroundResource(R.drawable.ic_order_ans_indicator_bg)
                    nextItemPosition = u

                    mainLoop = true

                    break
                }
            }
        }
    }

    override fun createAnsView(): View {
        return inflater.inflate(R.layout.list_item_order_fill_ans_empty, parent, false)
    }

    override fun createAnsFillView(): View {
        return inflater.inflate(R.layout.list_item_order_fill_ans, parent, false)
    }

    override fun getAnswerMedia(): Array<String> {
        return answerMedia.toTypedArray()
    }

    // ===================== FINAL ACTIONS ==================== //

    override fun onCheckBtnClicked() {
        val selectedAnswerList: ArrayList<AnswerBody> = ArrayList()
        // Drains a copy of userOrderAnswers in slot order: each slot takes the first remaining
        // non-null entry and nulls it, so selectedAnswerList holds the placed answers in order with
        // gaps removed, and the user's slots stay as placed when nothing is graded below.
        val answersToProcess = userOrderAnswers.toMutableList()
        // Removing the slot click listeners stops the user from undoing picks once the check runs.
        for (i in 0 until binding.layAnswers.childCount) {
            val linLay = binding.layAnswers.getChildAt(i) as ViewGroup
            for (j in 0 until linLay.childCount) {
                linLay.getChildAt(j).setOnClickListener(null)
                for ((index, answer) in answersToProcess.withIndex()) {
                    if (answer != null) {
                        if (answer.text.isEmpty()) {
                            // An empty text is compared as a single space, matching how
                            // outputTextArray stores empty answers.
                            answersToProcess[index] = answer.copy(text = " ")
                        }

                        selectedAnswerList.add(answersToProcess[index]!!)
                        answersToProcess[index] = null
                        break
                    }
                }
            }
        }

        var countToOrder = 0
        result = true
        // Because gaps are removed, a word placed after an empty slot is compared with an earlier
        // position. Example: words in slots 1 and 3 are checked against positions 0 and 1.
        for ((index, item) in selectedAnswerList.withIndex()) {
            // countToOrder counts the placed answers that were not pre-solved; grading needs at
            // least one of them.
            if (!item.solved) {
                countToOrder++
            }

            if (result) {
                if (item.order == null) {
                    result = false
                } else if (item.text != outputTextArray[index]) {
                    result = false
                }
            }
        }

        // With only pre-solved answers in the slots, nothing is graded, checkedAnswer stays false
        // and the listener is not called.
        if (countToOrder > 0 && selectedAnswerList.size > 0) {
            checkedAnswer = true

            if (result) {
                // A partial answer fails even when every placed word is right. Example: four
                // ordered correct answers with three placed gives false.
                if (selectedAnswerList.size < availableOrderAnswers.filter { it.order != null && it.correct }.size) result = false
            }

            var orderCounter = 0

            for (i in 0 until binding.layAnswers.childCount) {
                val c = binding.layAnswers.getChildAt(i)
                for (j in 0 until (c as ViewGroup).childCount) {
                    val d = c.getChildAt(j)
                    val u: MyQstTextView = d.findViewById(R.id.tvAns)

                    // Only slots that were empty when built get a result background; pre-solved
                    // slots keep their look. orderCounter indexes outputTextArraySolved and
                    // outputTextArray in step with the slot views.
                    if (outputTextArraySolved[orderCounter].isEmpty() && outputTextArraySolved[orderCounter] != " ") {
                        if (orderCounter < outputTextArray.size && u.text.toString() == outputTextArray[orderCounter]) {
                            if(u.text == " ") {
                                u.setBackgroundResource(R.drawable.ic_order_ans)
                            } else {
                                u.setBackgroundResource(R.drawable.ic_order_ans_error)
                            }
                        } else {
                            if (result) {
                                u.setBackgroundResource(R.drawable.ic_order_ans_error)
                            } else {
                                u.setBackgroundResource(R.drawable.ic_order_ans_corecte)
                            }
                        }
                    }
                    orderCounter++
                }
            }

            // Text sent by the server replaces the built sentence whenever it is not empty.
            outputString = orderQstData.output.text.ifEmpty { outputString }

            listener?.checkQstResult(
                result, outputString,
                orderQstData.output.sound.ifEmpty { orderQstData.question.sound },
                // IF SERVER ANSWER TEXT IS EMPTY, APPLY TRANSLATION IF NEEDED
                if (orderQstData.output.text.isNotEmpty()) "" else orderQstData.question.translations
            )

            displayOrderOutput()
        }
    }

    override fun resetResultFlags() {
        // Clears the graded state so that pool chips accept taps again; the slot listeners removed
        // in onCheckBtnClicked are not restored here.
        checkedAnswer = false
        result = true
        resetMediaFlags()
    }

    override fun displayOrderOutput() {
        resetMediaLottie()
    }

    override fun displayOrderAnswer() {
        // Pre-solved entries count too, so any placed or pre-solved answer enables the check
        // button.
        if (userOrderAnswers.filterNotNull().size >= 1) {
            listener?.setCheckOrderAnswerBtn()
        } else {
            listener?.setEmptyOrderAnswerBtn()
        }
    }

    // ===================== COMMON ACTIONS ==================== //

    override fun playHeaderMediaSound(url: String, onFinishError: () -> Unit) {
        listener?.playSoundUrl(url, onFinishError)
    }

    override fun toggleTranslations(showTranslate: Boolean) {
        toggleMediaTranslations(showTranslate)
    }

    override fun destroyView() {
        // After this the binding getter throws; the layout listener checks _binding before using
        // it.
        _binding = null
    }

    override fun getCheckedAnswerFlag(): Boolean {
        return checkedAnswer
    }

    override fun getResultFlag(): Boolean {
        return result
    }

    /**
     * Returns the fixed value "10" that is set in templateType.
     */
    override fun getTemplateType(): String {
        return templateType
    }

    override fun onClick(v: View?) {}

}
