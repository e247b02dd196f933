/*
 * Builds a multi-select question whose answer options are shuffled and inflated as tappable text
 * views, and grades the selection when the check button is pressed. Each tap flips an option's
 * checked flag and background, then recomputes the check-button state through the listener.
 * Grading pairs the children of layQuestion with the shuffled answers list by index, so both must
 * keep the same order. Grading also removes every option's click listener and sets checkedAnswer,
 * which turns any remaining tap handling into a no-op.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.multiselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.databinding.ContentMultiSelectTemplateBinding
import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMultiSelect
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.multiselect.AnswerBodyMultiSelect
import tr.com.privolix.arabee.ui.question.mvc.template.BaseTemplateViewMvc

class MultiSelectViewMvcImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    autoPlay: Boolean,
    private val question: QuestionTempMultiSelect,
    enabledTranslation: Boolean,
    private val listener: MultiSelectViewMvc.Listener?
) : BaseTemplateViewMvc(), MultiSelectViewMvc {

    /**
     * Nullable so destroyView can drop it; root and mediaBinding then return null, while binding
     * throws if used afterwards.
     */
    private var _binding: ContentMultiSelectTemplateBinding? = ContentMultiSelectTemplateBinding.inflate(inflater, parent, false)
    private val binding get() = _binding!!

    override val root: ConstraintLayout? get() = _binding?.root
    override val mediaBinding: LayoutQstMediaBinding? get() = _binding?.incQstMedia

    private var checkedAnswer = false
    private var answers: MutableList<AnswerBodyMultiSelect> = mutableListOf()
    private var result: Boolean = true
    private val answerMediaList = arrayListOf<String>()

    override fun getTemplateType(): String = "7"

    init {
        listener?.setEmptyChooseFromManyAnswerBtn()
        if (question.question.translations.isEmpty()) {
            listener?.disableTranslations(true)
        }
        setMediaViewsNew(question.question, true, autoPlay, enabledTranslation, null)
        // A new list is shuffled, but its elements are the question's own answer objects, so the
        // checked flags set here change them too.
        answers = question.answers.toMutableList()
        answerMediaList.add("Text")
        answers.shuffle()
        // Clearing the container keeps its child indices aligned with answers for
        // onCheckBtnClicked.
        binding.layQuestion.removeAllViews()
        for (element in answers) {
            // Resets flags left on shared answer objects so every option starts unselected.
            element.checked = false
            try {
                val myQstTextView = (inflater.inflate(R.layout.list_item_multi_select_qst, parent, false) as MyQstTextView).apply {
                    text = element.text
                    if (element.correct) {
                        // Correct options are marked only through their content description.
                        contentDescription = "correct"
                    }
                }
                binding.layQuestion.addView(myQstTextView)
                myQstTextView.setOnClickListener {
                    if (!checkedAnswer) {
                        element.checked = !element.checked
                        if (element.checked) {
                            it.setBackgroundResource(R.drawable.ic_multi_select_ans_yellow)
                        } else {
                            it.setBackgroundResource(R.drawable.ic_multi_select_ans_gray)
                        }
                        displayBtnAnswer()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Enables the check button when any option is checked and reverts to the empty state
     * otherwise, e.g. unchecking the last selected option switches back to empty.
     */
    override fun displayBtnAnswer() {
        var atLeastOneChoosen = false
        for (element in answers) {
            if (element.checked)
                atLeastOneChoosen = true
        }
        if (atLeastOneChoosen)
            listener?.setCheckChooseFromManyAnswerBtn()
        else
            listener?.setEmptyChooseFromManyAnswerBtn()
    }

    override fun resetResultFlags() {
        checkedAnswer = false
        result = true
        resetMediaFlags()
    }

    override fun getCheckedAnswerFlag() = checkedAnswer
    override fun getResultFlag() = result
    override fun getAnswerMedia(): Array<String> = answerMediaList.toTypedArray()

    /**
     * For example, with A correct and checked, B correct and unchecked, C wrong and unchecked: A
     * turns green, the text becomes " A /  B", C stays untouched, result is false and, since no
     * wrong option was chosen, onCheckedNotCompletedAns fires.
     */
    override fun onCheckBtnClicked() {
        result = true
        var isWrongChosen = false
        var ansText = ""
        val childCount = binding.layQuestion.childCount
        for (i in 0 until childCount) {
            val optionView = binding.layQuestion.getChildAt(i) as MyQstTextView
            optionView.setOnClickListener(null)
            when {
                // A chosen wrong option turns red and marks the failure as caused by a wrong
                // choice.
                answers[i].checked && !answers[i].correct -> {
                    isWrongChosen = true
                    optionView.setBackgroundResource(R.drawable.ic_multi_select_ans_red)
                    result = false
                }
                // A missed correct option is listed in the answer text but keeps its background.
                !answers[i].checked && answers[i].correct -> {
                    if (ansText.isNotEmpty())
                        ansText += " / "
                    ansText += " " + answers[i].text
                    result = false
                }
                answers[i].checked && answers[i].correct -> {
                    if (ansText.isNotEmpty())
                        ansText += " / "
                    ansText += " " + answers[i].text
                    optionView.setBackgroundResource(R.drawable.ic_multi_select_ans_green)
                }
            }
        }
        checkedAnswer = true
        // The correct answers are only shown when the result is wrong
        var outputAnsText = ""
        if (!result) {
            // Only reached when the failure comes solely from missed correct options.
            if (!isWrongChosen) {
                listener?.onCheckedNotCompletedAns()
            }
            outputAnsText = ansText
        }
        // A configured output text wins; otherwise the collected correct answers are shown, which
        // stays empty on a correct result.
        val outputText = question.output.text.ifEmpty { outputAnsText }
        // An empty sound becomes null, and no translation is ever passed.
        val sound = question.output.sound.ifEmpty { null }
        listener?.checkQstResult(result, outputText, null, sound)
    }

    override fun toggleTranslations(showTranslate: Boolean) = toggleMediaTranslations(showTranslate)

    override fun playHeaderMediaSound(url: String, onFinishError: () -> Unit) {
        listener?.playSoundUrl(url, onFinishError)
    }

    override fun destroyView() {
        _binding = null
    }
}
