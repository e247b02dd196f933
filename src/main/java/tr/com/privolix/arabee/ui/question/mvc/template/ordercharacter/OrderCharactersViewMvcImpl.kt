/*
 * Runs an ordering question: the answer items are shuffled into a tappable pool, tapping one moves
 * its text into the next empty answer cell, and tapping a filled cell sends it back. The slots
 * live in userOrderAnswers, indexed by order minus one. The cells are built so that each slot
 * yields exactly one cell, in slot order, spread over one or more group views; solved answers
 * arrive pre-filled, and solved answers with empty text become narrow space cells that split the
 * row into groups. initCharacterTypeViews runs once from init, before any click is possible.
 * onCheckBtnClicked compares the placed texts with the expected order, colours the user's cells
 * and reports the result, output text, sound and translation to the listener.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.ordercharacter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.databinding.ContentOrderTemplateCharactersBinding
import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempOrder
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody
import tr.com.privolix.arabee.ui.question.mvc.template.BaseTemplateViewMvc

/**
 * autoPlay and enabledTranslation are only handed to the media setup; when listener is null,
 * results and button-state changes are reported to nobody.
 */
class OrderCharactersViewMvcImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    autoPlay: Boolean,
    private val orderQstData: QuestionTempOrder,
    enabledTranslation: Boolean,
    private val listener: OrderCharactersViewMvc.Listener?
) : BaseTemplateViewMvc(), OrderCharactersViewMvc {

    /**
     * Set once a check is accepted; while true, taps on pool items do nothing, and only
     * resetResultFlags clears it.
     */
    private var checkedAnswer = false
    /**
     * The answer cell that currently shows the next-position indicator background, or null before
     * the first empty cell is found.
     */
    private var nextItemPosition: MyQstTextView? = null
    /**
     * Starts true and is turned false only by a failed comparison in onCheckBtnClicked.
     */
    private var result = true
    private var answers: MutableList<AnswerBody> = mutableListOf()
    /**
     * One slot per correct answer at index order - 1; null means the slot is still open.
     */
    private var userOrderAnswers: MutableList<AnswerBody?> = mutableListOf()
    /**
     * Refers to the same shuffled list as answers, not to a copy.
     */
    private var availableOrderAnswers: MutableList<AnswerBody> = mutableListOf()
    /**
     * Expected text per slot at index order - 1; an empty text is stored as a single space so it
     * lines up with the space cells.
     */
    private var outputTextArray: Array<String?> = arrayOfNulls(1)
    /**
     * Text of every answer cell right after the build: empty for open slots, the answer text for
     * pre-filled ones and a space for space cells; the check uses it to skip cells the user never
     * filled.
     */
    private var outputTextArraySolved = arrayListOf<String>()
    private var answerMedia = arrayListOf<String>()
    private var outputString: String = ""
    /**
     * Child index, within a group, of the cell that last received the indicator; -1 until then.
     */
    private var oldItemPosition = -1
    override fun getTemplateType(): String
        = "9"

    private var _binding: ContentOrderTemplateCharactersBinding? = null
    /**
     * Throws once destroyView has cleared _binding, so callbacks that may run later read _binding
     * instead.
     */
    private val binding get() = _binding!!
    override val mediaBinding: LayoutQstMediaBinding?
        get() = _binding?.incQstMedia

    init {
        _binding = ContentOrderTemplateCharactersBinding.inflate(inflater, parent, false)

        setMediaViewsNew(orderQstData.question, false, autoPlay, enabledTranslation, null)

        // Only correct answers get a slot, so five answers with three correct give three null
        // slots.
        val rightAnswers = orderQstData.answers.count { it.correct }

        userOrderAnswers = MutableList(rightAnswers) {
            null
        }

        // Must run after userOrderAnswers is sized, because it writes pre-solved answers into it
        // by order.
        initCharacterTypeViews()
    }

    override val root: ConstraintLayout? get() {
        return _binding?.root
    }

    override fun onClick(v: View?) {
    }

    override fun initCharacterTypeViews() {

        // Copies before shuffling so the question data keeps its own order.
        answers = orderQstData.answers.toMutableList()

        answers.shuffle()
        availableOrderAnswers = answers
        answerMedia.add("Text")
        outputTextArray = arrayOfNulls(answers.count { it.correct })

        // Each answer goes through three independent steps: adding a pool view, pre-filling its
        // slot when it is already solved, and recording its expected text.
        answers.forEachIndexed { idx, item ->

            val view = inflater.inflate(R.layout.list_item_order_qst, parent, false)
            val tvQst = view.findViewById<MyQstTextView>(R.id.tvQst)
            tvQst.text = item.text
            // addAnswerItem replaces this listener while the answer sits in a cell, and removing
            // the placed cell installs an equivalent one again.
            tvQst.setOnClickListener {
                if (checkedAnswer.not()) {
                    addAnswerItem(tvQst, item)
                }
            }

            // Solved answers and answers with empty text get no pool view, so they can never be
            // picked.
            if (item.text.isNotEmpty() && !item.solved) {
                tvQst.contentDescription = "answer"
                if (item.correct && item.order != null && item.order!! > 0) {
                    tvQst.tag = "order_" + item.order
                }

                binding.layQuestion.addView(view)
            }

            if (item.correct && item.solved) {

                if (item.order != null && item.order!! > 0) {
                    // A null or zero order skips this, so that slot stays null and shows up as an
                    // empty cell.
                    userOrderAnswers[item.order!! - 1] = item
                }
            }

            if (item.correct && item.order != null) {

                if (item.order!! > 0) {

                    val text = if (item.text.isEmpty()) " " else item.text

                    outputTextArray[item.order!! - 1] = text
                }
            }
        }

        // Joins the expected texts in order; orders 1 to 3 with texts ab, empty and cd give "ab
        // cd".
        for (txt in outputTextArray) {
            txt?.let {
                outputString += it
            }
        }

        // An empty-text solved slot closes the current group, adds a one-cell space group and
        // opens a new group, so every slot still maps to one cell. For example, slots [open,
        // solved x, solved empty, open] give the groups [open, x], [space] and [open].
        var answerView = createAnswerGroupView()
        val viewsToAdd = arrayListOf<ViewGroup>()
        userOrderAnswers.forEachIndexed { idx, itemBody ->
            val view = createAnsView()
            val tvAns = view.findViewById<MyQstTextView>(R.id.tvAns)
            if (itemBody == null) {
                tvAns.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                tvAns.text = ""
                answerView.addView(view)
            } else {
                if (itemBody.text.isNotEmpty()) {
                    tvAns.text = itemBody.text
                    answerView.addView(view)
                } else {
                    viewsToAdd.add(answerView)
                    viewsToAdd.add(createSpaceGroupView())
                    answerView = createAnswerGroupView()
                }
            }
        }
        // The last group is added even when it holds no cells, for example when the final slot has
        // empty text.
        viewsToAdd.add(answerView)
        viewsToAdd.forEach {
            binding.layAnswers.addView(it)
        }

        // Records the cell texts in slot order before any user input.
        for (i in 0 until binding.layAnswers.childCount) {

            val viewGrup = binding.layAnswers.getChildAt(i) as ViewGroup

            for (j in 0 until viewGrup.childCount) {
                val itemView = viewGrup.getChildAt(j)
                val tvAns = itemView.findViewById<MyQstTextView>(R.id.tvAns)
                outputTextArraySolved.add(tvAns.text.toString())
            }
        }

        // Hides space cells whose group ends at the right edge of the container
        binding.layAnswers.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on the first layout pass, once positions are known, and then unregisters
                // itself. A space cell whose group reaches the container's right edge would sit at
                // the end of a line, so it is set GONE but stays a child, which keeps cell indexes
                // unchanged.
                override fun onGlobalLayout() {

                    // Reads _binding because the view may already be destroyed when layout
                    // happens.
                    _binding?.let { binding ->
                        val containerRightWithPadding: Int = binding.layAnswers.right -
                                binding.layAnswers.paddingRight
                        for (i in 0 until binding.layAnswers.childCount) {

                            val viewGrup = binding.layAnswers.getChildAt(i) as ViewGroup

                            for (j in 0 until viewGrup.childCount) {
                                val itemView = viewGrup.getChildAt(j)
                                val tvAns = itemView.findViewById<MyQstTextView>(R.id.tvAns)

                                if (tvAns.text == " ") {
                                    if (containerRightWithPadding == viewGrup.right) {
                                        tvAns.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                    _binding?.let { binding ->
                        binding.layAnswers?.let {
                            it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            }
        )

        // Puts the indicator on the first empty cell.
        displayNextItemPosition(0)
    }

    /**
     * Fills the first cell with empty text with the picked answer, greys out the source view and
     * stores the answer in the first null slot. Space cells hold a space, so they are skipped. The
     * method returns after one cell; when no cell is empty, nothing happens.
     */
    override fun addAnswerItem(oldView: MyQstTextView, ans: AnswerBody) {

        for (i in 0 until binding.layAnswers.childCount) {
            val viewGrup = binding.layAnswers.getChildAt(i) as ViewGroup
            for (j in 0 until viewGrup.childCount) {
                val itemView = viewGrup.getChildAt(j)
                val tvAns = itemView.findViewById<MyQstTextView>(R.id.tvAns)

                if (tvAns.text.isEmpty()) {
                    tvAns.contentDescription = "selectedAnswer"
                    tvAns.text = ans.text
                    tvAns.setBackgroundResource(R.drawable.ic_order_ans_yellow_bg)
                    oldView.setBackgroundResource(R.drawable.ic_order_ans_picked)
                    oldView.setTextColor(ContextCompat.getColor(rootContext, R.color.bgLightGrey))
                    oldView.setOnClickListener(null)

                    addToSelectedAns(ans)

                    // Tapping the filled cell undoes the placement: it clears the slot that holds
                    // an equal answer, empties the cell and gives the source view back its look
                    // and its pick listener.
                    itemView.setOnClickListener {
                        oldView.setTextColor(
                            ContextCompat.getColor(rootContext, R.color.fontColor)
                        )

                        // Matches by equality and clears only the first match.
                        val removeIndex = userOrderAnswers.indexOfFirst {
                            it == ans
                        }

                        if (removeIndex != -1) {
                            userOrderAnswers[removeIndex] = null
                        }

                        tvAns.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                        tvAns.text = ""
                        itemView.setOnClickListener(null)
                        oldView.setBackgroundResource(R.drawable.ic_order_qst)
                        oldView.setOnClickListener {
                            if (checkedAnswer.not()) {
                                addAnswerItem(oldView, ans)
                            }
                        }

                        // The indicator then moves to the first empty cell, which may be the cell
                        // just cleared.
                        displayNextItemPosition(i)
                        displayOrderAnswer()
                    }

                    // Moves the indicator past the cell just filled and updates the check button.
                    displayNextItemPosition(i)
                    displayOrderAnswer()
                    return
                }
            }
        }
    }

    /**
     * Finds the first empty cell across all groups, gives it the indicator background and keeps it
     * in nextItemPosition; when no cell is empty, nothing changes. viewGroupIndex is the group
     * where the last change happened.
     */
    private fun displayNextItemPosition(viewGroupIndex: Int) {

        for (i in 0 until binding.layAnswers.childCount) {
            val viewGrup = binding.layAnswers.getChildAt(i) as ViewGroup
            for (j in 0 until viewGrup.childCount) {
                val itemView = viewGrup.getChildAt(j)
                val tvAns = itemView.findViewById<MyQstTextView>(R.id.tvAns)

                if (tvAns.text.isEmpty()) {

                    // oldItemPosition comes from an earlier call and is read as a child index of
                    // the group now being scanned; a still-empty cell at that index loses its
                    // indicator background.
                    if (oldItemPosition != -1 && oldItemPosition > j) {
                        viewGrup.getChildAt(oldItemPosition)?.run {
                            val oldTvAns = this.findViewById<MyQstTextView>(R.id.tvAns)
                            if (oldTvAns.text.isEmpty()) {
                                oldTvAns.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                            }
                        }
                    }

                    oldItemPosition = j

                    // The previous indicator cell is reset only when it is still empty, the last
                    // change was in this group and there is more than one group.
                    nextItemPosition?.let {
                        if (it.text.isEmpty() &&
                            viewGroupIndex == i &&
                            binding.layAnswers.childCount > 1
                        ) {
                            it.setBackgroundResource(R.drawable.ic_order_ans_empty_new)
                        }
                    }

                    tvAns.setBackgroundResource(R.drawable.ic_order_ans_indicator_bg)
                    nextItemPosition = tvAns
                    return
                }
            }
        }
    }

    override fun createAnsView(): View {
        return inflater.inflate(R.layout.list_item_order_ans, parent, false)
    }

    /**
     * Space cells are narrowed to the margin_24 dimension and hold one space, which the fill
     * search treats as already filled.
     */
    override fun createSpaceGroupView(): ViewGroup {
        val group = inflater.inflate(R.layout.list_item_order_ans_group, parent, false) as ViewGroup
        val viewSpace = inflater.inflate(R.layout.list_item_order_ans, parent, false)
        val tvAns = viewSpace.findViewById<MyQstTextView>(R.id.tvAns)
        tvAns.text = " "
        val layoutParams = tvAns.layoutParams
        layoutParams.width =
            rootContext.resources.getDimensionPixelOffset(R.dimen.margin_24)
        tvAns.layoutParams = layoutParams
        tvAns.setBackgroundResource(R.drawable.ic_order_empty_ans)
        group.addView(viewSpace)
        return group
    }

    override fun createAnswerGroupView(): ViewGroup {
        return inflater.inflate(R.layout.list_item_order_ans_group, parent, false) as ViewGroup
    }

    /**
     * Fills the lowest null slot, so slot order follows pick order; pre-filled slots are not null
     * and are skipped.
     */
    override fun addToSelectedAns(ans: AnswerBody) {
        for (i in 0 until userOrderAnswers.size) {
            if (userOrderAnswers[i] == null) {
                userOrderAnswers[i] = ans
                break
            }
        }
    }

    override fun getAnswerMedia(): Array<String> {
        return answerMedia.toTypedArray()
    }

    override fun onCheckBtnClicked() {
        val userAnswers = arrayListOf<AnswerBody>()
        // answersToProcess is a copy of userOrderAnswers, so clearing entries below leaves the
        // user's slots as placed when the check returns early and the question stays editable.
        val answersToProcess = userOrderAnswers.toMutableList()
        // Removes every cell's click listener and, for each cell, takes the next non-null slot
        // into userAnswers. userAnswers thus holds the filled slots in slot order with the gaps
        // closed, and empty texts become a space to match outputTextArray.
        binding.layAnswers.run {
            for (i in 0 until childCount) {
                val viewGroup = getChildAt(i) as ViewGroup
                for (j in 0 until viewGroup.childCount) {
                    val itemView = viewGroup.getChildAt(j)
                    itemView.setOnClickListener(null)
                    for ((index, item) in answersToProcess.withIndex()) {
                        item ?: continue
                        userAnswers.add(item.copy(
                            text = if (item.text.isEmpty()) " " else item.text
                        ))
                        answersToProcess[index] = null
                        break
                    }
                }
            }
        }

        // solvedCount counts entries whose solved flag is false, that is answers the user placed.
        // The comparison stops at the first missing order or text mismatch; expected [a, b, c]
        // against placed [b, a, c] fails at index 0.
        result = true
        var solvedCount = 0
        userAnswers.forEachIndexed { idx, it ->
            when {
                it.solved.not() -> {
                    solvedCount++
                }
            }
            when {
                result.not() -> return@forEachIndexed
                it.order == null -> {
                    result = false
                }
                it.text != outputTextArray[idx] -> {
                    result = false
                }
            }
        }

        // With no user-placed answer, the method returns before checkedAnswer is set and reports
        // nothing.
        if (solvedCount == 0 || userAnswers.size <= 0) return

        checkedAnswer = true

        // Four correct answers with an order but only three placed, all matching, still give
        // false.
        val rightAnswersCount = availableOrderAnswers.count { it.order != null && it.correct }

        if (result && userAnswers.size < rightAnswersCount) {
            result = false
        }

        // idx counts cells, and because each slot produced one cell, it equals the slot index.
        // Cells that were not open at build time are skipped. For the user's cells, the background
        // depends on whether the text equals the expected text at that index and on result.
        var idx = 0
        for (i in 0 until binding.layAnswers.childCount) {
            val viewGroup = binding.layAnswers.getChildAt(i) as ViewGroup
            for (j in 0 until viewGroup.childCount) {
                val itemView = viewGroup.getChildAt(j)
                val tvAns = itemView.findViewById<MyQstTextView>(R.id.tvAns)
                if (outputTextArraySolved[idx].isNotEmpty() ||
                    outputTextArraySolved[idx] == " "
                ) {
                    idx++
                    continue
                }

                if (idx < outputTextArray.size && tvAns.text.toString() == outputTextArray[idx]) {
                    if (tvAns.text == " ") {
                        tvAns.setBackgroundResource(R.drawable.ic_order_ans)
                    } else {
                        tvAns.setBackgroundResource(R.drawable.ic_order_ans_error)
                    }
                } else if (result) {
                    tvAns.setBackgroundResource(R.drawable.ic_order_ans_error)
                } else {
                    tvAns.setBackgroundResource(R.drawable.ic_order_ans_corecte)
                }
                idx++
            }
        }

        // Output text and sound from the question data take precedence; otherwise the joined
        // expected text and the question sound are used. Translations are sent only when no output
        // text is given.
        outputString = orderQstData.output.text.ifEmpty { outputString }

        val outputSound = orderQstData.output.sound.ifEmpty {
            orderQstData.question.sound
        }

        val translation = if (orderQstData.output.text.isEmpty()) {
            orderQstData.question.translations
        } else {
            ""
        }

        listener?.checkQstResult(
            result,
            outputString,
            outputSound,
            translation
        )

        displayOrderOutput()
    }

    /**
     * Clears only the flags held here, then resets the media flags in the base class.
     */
    override fun resetResultFlags() {
        checkedAnswer = false
        result = true
        resetMediaFlags()
    }

    override fun displayOrderOutput() {
        resetMediaLottie()
    }

    override fun playHeaderMediaSound(url: String, onFinishError: () -> Unit) {
        listener?.playSoundUrl(url, onFinishError)
    }

    override fun toggleTranslations(showTranslate: Boolean) {
        toggleMediaTranslations(showTranslate)
    }

    override fun getCheckedAnswerFlag(): Boolean {
        return checkedAnswer
    }

    override fun getResultFlag(): Boolean {
        return result
    }

    /**
     * Pre-filled slots are non-null and count as well, so any solved answer selects the
     * check-button state.
     */
    override fun displayOrderAnswer() {

        val orderAnswersCount = userOrderAnswers.filterNotNull().size

        if (orderAnswersCount >= 1) {
            listener?.setCheckOrderAnswerBtn()
        } else {
            listener?.setEmptyOrderAnswerBtn()
        }
    }

    /**
     * After this, binding throws, while root and mediaBinding return null.
     */
    override fun destroyView() {
        _binding = null
    }
}
