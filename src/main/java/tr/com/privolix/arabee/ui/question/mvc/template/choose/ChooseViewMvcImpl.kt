/*
 * Builds a multiple-choice question screen: it inflates the layout, hands the question header to
 * the base class's media setup, and picks a rectangular or square answer view from the first
 * answer's media. It then shuffles the answers into that view. Clicking a card records the
 * correctness in result and selectedAnswerResults, and the check button reports that result and
 * the output text and sound to the listener. The checked state lives in chooseAnswerView, not
 * here. After destroyView nulls the binding, the non-null binding accessor throws, while root and
 * mediaBinding return null.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView

import tr.com.privolix.arabee.databinding.ContentChooseTemplateNewBinding
import tr.com.privolix.arabee.databinding.LayoutQstMediaBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempChoose
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.MetaQuestionFontSize
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.AnswerResult
import tr.com.privolix.arabee.ui.question.mvc.template.BaseTemplateViewMvc

class ChooseViewMvcImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    autoPlay: Boolean,
    question: QuestionTempChoose,
    enabledTranslation: Boolean,
    private val listener: ChooseViewMvc.Listener?
) : BaseTemplateViewMvc(),
    ChooseViewMvc,
    ChooseAnswerView.ChooseAnswerClickListener {

    private var _binding: ContentChooseTemplateNewBinding? = ContentChooseTemplateNewBinding.inflate(inflater, parent, false)
    /**
     * Throws NullPointerException once destroyView has cleared _binding, so only the init block
     * and callbacks that run before teardown should use it.
     */
    private val binding get() = _binding!!
    /**
     * Passed along with every card sound so the answer view's sound animations reset when playback
     * ends or fails.
     */
    private val onFinishEndFunc: () -> Unit = { chooseAnswerView.resetSoundsLottie() }
    /**
     * Media labels in detection order. "Text" is added at most once: first when answers use a
     * large font, otherwise last.
     */
    private val answerMedia = ArrayList<String>()
    private val chooseAnswerView: ChooseAnswerView

    private var correctAnswer: AnswerBody? = null
    private var question: QuestionTempChoose = question
    /**
     * Overwritten by each cardClicked, so onCheckBtnClicked reports the correctness of the most
     * recently clicked card.
     */
    private var result: Boolean = true
    private val templateType = "2"


    private var hasQstImage = false
    private var largeFontAnswer = false
    private var imageAnswer = false
    private var soundAnswer = false
    private var hasAnswersSquareShape = false
    private var isSentScrollableContent = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Reads and writes through to chooseAnswerView, so it is only usable after the init block has
     * assigned that view.
     */
    private var checkedAnswer: Boolean
        get() = chooseAnswerView.checkedAnswer
        set(value) {
            chooseAnswerView.checkedAnswer = value
        }

    override val mediaBinding: LayoutQstMediaBinding?
        get() = _binding?.incQstMedia

    override val root: ScrollView?
        get() = _binding?.root

    init {

        // Reads the constructor parameter, which at this point holds the same object as
        // this.question.
        if (question.question.translations.isEmpty()) {
            listener?.disableTranslations(true)
        }

        setMediaViewsNew(
            this.question.question,
            true,
            autoPlay,
            enabledTranslation,
            null,
            (this.question.meta.questionFontSize == MetaQuestionFontSize.LARGE)
        )

        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val svHeight = _binding?.svChooseTemplate?.height ?: 0
            val svPaddingTop = _binding?.svChooseTemplate?.paddingTop ?: 0
            val svPaddingBottom = _binding?.svChooseTemplate?.paddingBottom ?: 0
            val contentHeight = _binding?.clChooseLayout?.height ?: 0
            // The global layout listener runs on every layout pass until destroyView removes it, so the
            // flag makes hasScrollableContent fire at most once until resetResultFlags clears it.
            // Example: height 500 with padding 16+16 and content 480 gives 500 < 512, so the
            // content scrolls.
            if (svHeight < (svPaddingTop + svPaddingBottom + contentHeight) && !isSentScrollableContent) {
                isSentScrollableContent = true
                listener?.hasScrollableContent()
            }
        }.also { binding.svChooseTemplate.viewTreeObserver.addOnGlobalLayoutListener(it) }

        //finding answers media
        if (this.question.question.image.isNotEmpty()) {
            hasQstImage = true
        }
        if (this.question.meta.answersFontSize == MetaQuestionFontSize.LARGE) {
            largeFontAnswer = true
            answerMedia.add("Text")
        }
        // Only the first answer is inspected, so every answer is taken to share its media kinds.
        // An empty answer list throws IndexOutOfBoundsException here.
        if (this.question.answers[0].image.isNotEmpty()) {
            imageAnswer = true
            answerMedia.add("Image")
        }
        if (this.question.answers[0].sound.isNotEmpty()) {
            soundAnswer = true
            answerMedia.add("Sound")
        }
        // The large-font check keeps "Text" from being added twice.
        if (this.question.answers[0].text.isNotEmpty() && !largeFontAnswer) {
            answerMedia.add("Text")
        }
        //deciding answers views
        if (!largeFontAnswer && (hasQstImage || !imageAnswer)) {
            hasAnswersSquareShape = false
            val rectView = ChooseAnswerRectViewImpl(inflater, parent, soundAnswer, this)
            chooseAnswerView = rectView
            binding.flAnsRect.addView(rectView.root)
            binding.flAnsRect.visibility = View.VISIBLE
        } else {
            hasAnswersSquareShape = true
            val squareView = ChooseAnswerSquareViewImpl(inflater, parent, imageAnswer, largeFontAnswer, this)
            chooseAnswerView = squareView
            binding.flAnsSquare.addView(squareView.root)
            binding.flAnsSquare.visibility = View.VISIBLE
        }

        initAnswers()
    }

    private fun initAnswers() {
        // Shuffles once per construction. The indexes given to setViewData are positions in the
        // shuffled list, and cardClicked and playCardSound index that same list.
        this.question = this.question.copy(answers = this.question.answers.shuffled())
        for ((i, ch) in this.question.answers.withIndex()) {
            chooseAnswerView.setViewData(i, ch)
            if (ch.correct) {
                // With several correct answers the last one wins. With none, correctAnswer stays
                // null and the output falls back to empty strings.
                this.correctAnswer = ch
            }

            //resize third square ans to fit when three square answers
            if (i == 2 && this.question.answers.size == 3 && hasAnswersSquareShape) {
                chooseAnswerView.changeSquareTripleSize(hasQstImage)
            }
        }
    }

    override fun onCheckBtnClicked() {
        checkedAnswer = true
        displayCheckedAnswer()
        // Falls back in order: the question's own output text, then the correct answer's text,
        // then "". The sound on the next line follows the same order.
        val output = question.output.text.ifEmpty { correctAnswer?.text ?: "" }
        val outputSound = question.output.sound.ifEmpty {  correctAnswer?.sound ?: "" }
        listener?.checkQstResult(result,  output, outputSound)
        resetMediaLottie()
    }

    private fun displayCheckedAnswer(){
        // Sound animations exist only on sound answers, so they are stopped only then, before the
        // selected card is coloured.
        if (soundAnswer)  chooseAnswerView.resetSoundsLottie()
        if (result) chooseAnswerView.setCorrectSelectedAnswerBg()
        else chooseAnswerView.setWrongSelectedAnswerBg()
    }
    //region override fun

    override fun getCheckedAnswerFlag(): Boolean {
        return checkedAnswer
    }

    /**
     * Clearing isSentScrollableContent lets the layout listener report scrollable content again on
     * a later layout pass.
     */
    override fun resetResultFlags() {
        chooseAnswerView.resetAnswerFlags()
        hasQstImage = false
        largeFontAnswer = false
        imageAnswer = false
        soundAnswer = false
        hasAnswersSquareShape = false
        isSentScrollableContent = false
        answerMedia.clear()
        resetMediaFlags()
    }

    override fun getResultFlag(): Boolean {
        return result
    }

    override fun getTemplateType(): String {
        return templateType
    }

    override fun getAnswerMedia(): Array<String> {
        return answerMedia.toTypedArray()
    }

    override fun playHeaderMediaSound(url: String, onFinishError: () -> Unit) {
        listener?.playSoundUrl(url, onFinishError)
    }

    override fun toggleTranslations(showTranslate: Boolean) {
        toggleMediaTranslations(showTranslate)
    }

    /**
     * The listener is removed before _binding is nulled, because the observer can only be reached
     * through the binding.
     */
    override fun destroyView() {
        chooseAnswerView.destroyView()
        _binding?.svChooseTemplate?.viewTreeObserver?.let { observer ->
            if (observer.isAlive) observer.removeOnGlobalLayoutListener(layoutListener)
        }
        layoutListener = null
        _binding = null
    }

    //endregion

    override fun cardClicked(index: Int) {
        listener?.setCheckMatchingAnswerBtn()
        result = question.answers[index].correct
        // Cleared first, so the list holds only the latest selection no matter how many cards were
        // clicked.
        this.selectedAnswerResults.clear()
        this.selectedAnswerResults.add(AnswerResult(question.answers[index].answerId, result))
    }

    override fun playCardSound(index: Int) {
        listener?.playSoundUrl(question.answers[index].sound, onFinishEndFunc)
    }

}
