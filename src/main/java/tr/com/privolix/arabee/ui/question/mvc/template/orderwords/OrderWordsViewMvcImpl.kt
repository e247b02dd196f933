/*
 * Renders a word-ordering question: each answer becomes a tappable tile in the question area, and
 * tapping one adds a copy to the answer area and hides the original until the placed copy is
 * tapped back. Initialization shuffles the answers and builds the expected sequence from the
 * correct ones by their order values. Each change in the answer area asks the listener to enable
 * or empty the check button. onCheckBtnClicked compares the placed tiles position by position with
 * the expected sequence and locks further moves through checkedAnswer. It then reports the result,
 * output text, sound and translations to the listener.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.orderwords

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.databinding.ContentOrderTemplateWordsBinding
import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempOrder
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody
import tr.com.privolix.arabee.ui.question.mvc.template.BaseTemplateViewMvc

class OrderWordsViewMvcImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    autoPlay: Boolean,
    private val orderQstData: QuestionTempOrder,
    enabledTranslation: Boolean,
    private val listener: OrderWordsViewMvc.Listener?
) : BaseTemplateViewMvc(), OrderWordsViewMvc {

    /**
     * Set true by onCheckBtnClicked; every tile tap listener checks it, so no tile moves after
     * checking until resetResultFlags clears it.
     */
    private var checkedAnswer = false
    private val answerMedia = ArrayList<String>()
    private var result = true
    override fun getTemplateType(): String = "1"
    private var answers: MutableList<AnswerBody> = arrayListOf()
    private var userOrderAnswers: MutableList<AnswerBody?> = arrayListOf()
    private var availableOrderAnswers: MutableList<AnswerBody> = arrayListOf()
    /**
     * Expected text per position: slot order-1 holds the text of a correct answer.
     */
    private var outputTextArray : Array<String?> = arrayOfNulls(1)
    /**
     * Space-joined expected sentence, e.g. orders 1 to 3 with texts a, b, c give " a b c";
     * onCheckBtnClicked replaces it when the output text is non-empty.
     */
    private var outputString = ""

    private var _binding: ContentOrderTemplateWordsBinding? = null
    /**
     * Throws NullPointerException once destroyView has cleared _binding, while root and
     * mediaBinding return null instead.
     */
    private val binding get() = _binding!!

    init {
        _binding =
            ContentOrderTemplateWordsBinding.inflate(inflater, parent, false)

        setMediaViewsNew(orderQstData.question, true, autoPlay, enabledTranslation, null)

        binding.tvHint.visibility = View.VISIBLE
        binding.tvHint.text = rootContext.resources.getString(R.string.tap_on_the_words_to_add_it_here)

        userOrderAnswers = MutableList(orderQstData.answers.size) { null }

        initWordsTypeViews()
    }

    override val root: ConstraintLayout?
        get() = _binding?.root

    override val mediaBinding: LayoutQstMediaBinding?
        get() = _binding?.incQstMedia

    override fun initWordsTypeViews() {
        answers = orderQstData.answers.toMutableList()
        answers.shuffle()
        // availableOrderAnswers refers to the same shuffled list, not a copy.
        availableOrderAnswers = answers
        // getAnswerMedia returns this list, so each call of this method appends another entry.
        answerMedia.add("Text")

        val correctAns = answers.filter {
            it.correct
        }

        // Sized by the count of correct answers; each correct answer then fills slot order-1.
        outputTextArray = arrayOfNulls(correctAns.size)
        /*Show all answers into Answer Layout*/
        answers.forEach { ans ->
            val answerLay = inflater.inflate(
                R.layout.list_item_order_word_qst,
                parent,
                false
            )
            val answerText = answerLay.findViewById<MyQstTextView>(R.id.tvQst)
            answerText.text = ans.text
            answerText.contentDescription = "answer"
            // Only correct answers with a positive order get a tag and a slot in outputTextArray;
            // distractors stay untagged.
            if(ans.correct && ans.order != null && ans.order!! > 0){
                answerText.tag = "order_"+ ans.order
            }

            answerText.setOnClickListener { view ->
                if (!checkedAnswer) {
                    // Passes both the text view and its inflated item, so addAnswerItem can hide
                    // the whole item.
                    addAnswerItem(view, ans, answerLay)
                }
            }

            binding.layQuestion.addView(answerLay)

            if(ans.correct && ans.order != null && ans.order!! > 0){
                // A null text is stored as a single space.
                outputTextArray[ans.order!! -1 ]= if(ans.text != null) ans.text!! else " "
            }
        }

        for (orderText in outputTextArray){
            if (orderText != null) {
                this.outputString += " $orderText"
            }
        }
    }

    override fun addAnswerItem(
        oldView: View,
        ans: AnswerBody,
        mainOldView: View
    ) {
        // The hint hides once a tile is placed; removeAnsView shows it again when the answer area
        // empties.
        binding.tvHint.visibility = View.GONE
        /*Hide selected answer from answers lay*/
        oldView.visibility = View.GONE
        mainOldView.visibility = View.GONE

        /*Add selected answer into Answer Layout*/
        val ansLay = inflater.inflate(
            R.layout.list_item_order_word_qst,
            parent,
            false
        )

        val selectedAnsText = ansLay.findViewById<MyQstTextView>(R.id.tvQst)
        selectedAnsText.contentDescription = "selectedAnswer"
        selectedAnsText.text = ans.text

        binding.layAnswers.addView(ansLay)

        // The hidden original loses its listener here; the return handler below installs a fresh
        // one.
        oldView.setOnClickListener(null)
        oldView.setBackgroundResource(R.drawable.ic_order_ans_empty)
        oldView.findViewById<MyQstTextView>(R.id.tvQst)
            .setTextColor(ContextCompat.getColor(rootContext, R.color.bgLightGrey))

        /*Return from selected answer to answers lay  */
        ansLay.setOnClickListener {
            // Tapping the placed tile undoes the move: the original item reappears with its normal
            // styling, the placed tile is removed and the check button state is refreshed.
            oldView.visibility = View.VISIBLE
            mainOldView.visibility = View.VISIBLE

            oldView.setBackgroundResource(R.drawable.ic_order_qst)
            oldView.findViewById<MyQstTextView>(R.id.tvQst)
                .setTextColor(ContextCompat.getColor(rootContext, R.color.fontColor))

            oldView.setOnClickListener { view ->
                if (!checkedAnswer) {
                    addAnswerItem(view, ans, mainOldView)
                }
            }

            removeAnsView(ansLay)

            displayOrderAnswer()
        }

        displayOrderAnswer()

    }

    override fun removeAnsView(qstView: View) {
        binding.layAnswers.removeView(qstView)
        /*Display the hint if there is no answer in Answer Layout*/
        if (binding.layAnswers.childCount <= 0) {
            binding.tvHint.visibility = View.VISIBLE
        }
    }

    override fun getAnswerMedia(): Array<String> = answerMedia.toTypedArray()

    override fun onCheckBtnClicked() {
        // With no placed tiles the check does nothing and no result is reported.
        if (binding.layAnswers.childCount <= 0) {
            return
        }

        val correctAns = arrayListOf<AnswerBody>()
        for (i in 0 until binding.layAnswers.childCount) {
            val ansLay = binding.layAnswers.getChildAt(i)
            val ansText = ansLay.findViewById<MyQstTextView>(R.id.tvQst)
            // Placed tiles stop responding, so no word can be taken back after checking.
            ansLay.setOnClickListener(null)

            var index = 0
            for (ans in userOrderAnswers) {
                if(ans != null && ans.text!!.isEmpty()) {
                    userOrderAnswers[index] = ans.copy(text = " ")
                }
                if (ans != null && ans.text == ansText.text) {
                    correctAns.add(ans)
                    userOrderAnswers[index] = null
                    index += 1
                    break
                }else{
                    index += 1
                }
            }
        }

        /*Check result*/
        result = true
        /*Check each root of qst*/
        val selectedAnswerCount = binding.layAnswers.childCount
        for (i in 0 until selectedAnswerCount) {
            val chkView =
                binding.layAnswers.getChildAt(i).findViewById<MyQstTextView>(R.id.tvQst)
            // Comparison is by position and text. The bound check covers placed distractors beyond
            // the number of correct answers. E.g. expected a, b, c and placed a, c give a match at
            // 0 and a mismatch at 1, so result is false.
            if (i < outputTextArray.size && chkView.text.toString() == outputTextArray[i]) {
                chkView.setBackgroundResource(R.drawable.ic_order_ans_error)
            } else {
                result = false
                chkView.setBackgroundResource(R.drawable.ic_order_ans_corecte)
            }
        }
        /*Final Result*/
        if(binding.layAnswers.childCount != outputTextArray.size){
            result = false
        }

        /*Mark as  Qst checked */
        this.checkedAnswer = true

        // A non-empty output text replaces the computed sentence and, below, clears the
        // translations.
        if(orderQstData.output.text.isNotEmpty()){
            this.outputString = orderQstData.output.text
        }

        var ansSoundUrl = orderQstData.output.sound
        // Falls back to the question sound when the output has none.
        if(ansSoundUrl.isEmpty()) ansSoundUrl = orderQstData.question.sound

        //show translation 
        var translations = orderQstData.question.translations
        if(orderQstData.output.text.isNotEmpty()) translations = ""

        listener?.checkQstResult(this.result, this.outputString, ansSoundUrl, translations) 

        /*Display Bottom Lay Result*/
        this.displayOrderOutput()
    }

    /**
     * Reopens the tile tap listeners through checkedAnswer; listeners removed from placed tiles
     * during the check are not restored here.
     */
    override fun resetResultFlags(){
        this.checkedAnswer = false
        this.result = true
        resetMediaFlags()
    }

    override fun displayOrderOutput() {
        resetMediaLottie()
    }

    override fun onClick(v: View?) {
        // Only the question sound button is handled; other view ids are ignored.
        when (v?.id) {
            R.id.ivQstSound -> {
                listener?.playSoundUrl(orderQstData.question.sound)
            }
        }
    }

    /**
     * Called after every add or removal, so the check button reflects whether any tile is placed.
     */
    override fun displayOrderAnswer() {
        if (binding.layAnswers.childCount > 0) {
            listener?.setCheckOrderAnswerBtn()
        } else {
            listener?.setEmptyOrderAnswerBtn()
        }
    }

    override fun destroyView(){
        _binding = null
    }

    override fun getCheckedAnswerFlag(): Boolean = checkedAnswer

    override fun getResultFlag(): Boolean = result

    override fun toggleTranslations(showTranslate: Boolean) {

    }
}
