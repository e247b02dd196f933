/*
 * Shows up to four answer cards for a choose-the-answer question in a square grid, with image plus
 * text, large text or normal text chosen by the two constructor flags. setViewData fills one card
 * per index and remembers the layout of the correct answer. A tap marks that card selected and
 * passes its index to the listener, until checkedAnswer becomes true. The result-background
 * methods then recolour the remembered selected and correct layouts. After destroyView the binding
 * is null, so any later access through binding throws.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.databinding.LayoutChooseAnswersWithImageBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody
import tr.com.privolix.arabee.utilities.functions.loadQstImage

class ChooseAnswerSquareViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val hasImageAnswer: Boolean,
    private val hasLargeFontAnswer: Boolean,
    private val listener: ChooseAnswerView.ChooseAnswerClickListener?
) : ChooseAnswerView {

    /**
     * Positions in the four-element view lists, and the indices passed to cardClicked.
     */
    companion object {
        private const val cardIndex1st = 0
        private const val cardIndex2nd = 1
        private const val cardIndex3rd = 2
        private const val cardIndex4th = 3
    }

    /**
     * While true, onClick ignores taps; in this class only resetAnswerFlags sets it back to false.
     */
    override var checkedAnswer = false
    /**
     * Set by setViewData for an answer marked correct, and the last such answer wins. It stays
     * null if none is correct, so a wrong result then paints only the selection.
     */
    private var correctLayAnswer: View? = null

    /**
     * The layout of the last tapped answer; while it is null both result-background methods do
     * nothing.
     */
    private var selectedLayAnswer: View? = null

    override val root: View
        get() = binding.root

    /**
     * Inflated at construction without attaching to parent; destroyView sets it to null.
     */
    private var _binding: LayoutChooseAnswersWithImageBinding? = LayoutChooseAnswersWithImageBinding.inflate(inflater, parent, false)

    /**
     * Throws NullPointerException once destroyView has run.
     */
    private val binding: LayoutChooseAnswersWithImageBinding
        get() = _binding!!

    /**
     * The image flag wins over the large-font flag: with both set, image and normal text views are
     * shown and large text views stay as inflated.
     */
    init {
        with(binding) {
            rlLayAnswer1.setOnClickListener(this@ChooseAnswerSquareViewImpl)
            rlLayAnswer2.setOnClickListener(this@ChooseAnswerSquareViewImpl)
            rlLayAnswer3.setOnClickListener(this@ChooseAnswerSquareViewImpl)
            rlLayAnswer4.setOnClickListener(this@ChooseAnswerSquareViewImpl)
        }

        if (hasImageAnswer) {
            visibleImages()
            visibleTexts()
        } else if (hasLargeFontAnswer) {
            visibleLargeTexts()
        }
    }

    /**
     * Each of these getters builds a new list from the binding on every read, ordered answer 1 to
     * 4 so that list index equals card index.
     */
    private val cards: List<CardView>
        get() = listOf(
            binding.cvAnswer1,
            binding.cvAnswer2,
            binding.cvAnswer3,
            binding.cvAnswer4
        )

    private val tvAnswers: List<MyQstTextView>
        get() = listOf(
            binding.tvAnswer1,
            binding.tvAnswer2,
            binding.tvAnswer3,
            binding.tvAnswer4
        )

    private val tvLargeAnswers: List<MyQstTextView>
        get() = listOf(
            binding.tvLargeAnswer1,
            binding.tvLargeAnswer2,
            binding.tvLargeAnswer3,
            binding.tvLargeAnswer4
        )

    private val ivAnswers: List<ImageView>
        get() = listOf(
            binding.ivAnswer1,
            binding.ivAnswer2,
            binding.ivAnswer3,
            binding.ivAnswer4
        )

    private val ansLayouts: List<ConstraintLayout>
        get() = listOf(
            binding.clLayAnswer1,
            binding.clLayAnswer2,
            binding.clLayAnswer3,
            binding.clLayAnswer4
        )

    private val rlLayAnswers: List<RelativeLayout>
        get() = listOf(
            binding.rlLayAnswer1,
            binding.rlLayAnswer2,
            binding.rlLayAnswer3,
            binding.rlLayAnswer4
        )

    /**
     * index must be 0 to 3, or the list lookups throw IndexOutOfBoundsException; an empty image
     * string skips image loading.
     */
    override fun setViewData(index: Int, item: AnswerBody) {
        cards[index].isVisible = true

        val ansText = item.text
        setAnswerText(ansText, tvAnswers[index], tvLargeAnswers[index])

        if (hasImageAnswer && item.image.isNotEmpty()) {
            setAnswerImage(item.image, ivAnswers[index])
        }

        // The correct card's inner layout gets the marker, while its outer clickable layout is
        // kept for later recolouring.
        if (item.correct) {
            setAnswerContentDesc(ansLayouts[index])
            correctLayAnswer = rlLayAnswers[index]
        }
    }

    /**
     * Only the third card changes, to 43 percent of the constraint width without a question image
     * and 42 percent with one; requestLayout makes the new params take effect.
     */
    override fun changeSquareTripleSize(hasQstImage: Boolean) {
        if (!hasQstImage) {
            val param = cards[cardIndex3rd].layoutParams as ConstraintLayout.LayoutParams
            param.matchConstraintPercentWidth = 0.43f
            cards[cardIndex3rd].requestLayout()
        } else {
            val param = cards[cardIndex3rd].layoutParams as ConstraintLayout.LayoutParams
            param.matchConstraintPercentWidth = 0.42f
            cards[cardIndex3rd].requestLayout()
        }
    }

    override fun resetAnswerFlags() {
        checkedAnswer = false
    }

    override fun resetSoundsLottie() {
        // Not applicable
    }

    override fun setCorrectSelectedAnswerBg() {
        selectedLayAnswer?.setBackgroundResource(R.drawable.ic_choose_ans_green)
    }

    /**
     * Paints the correct answer green first, then the selection red; if the selection is the
     * correct card, it ends up red.
     */
    override fun setWrongSelectedAnswerBg() {
        correctLayAnswer?.setBackgroundResource(R.drawable.ic_choose_ans_green)
        selectedLayAnswer?.setBackgroundResource(R.drawable.ic_choose_ans_red)
    }

    private fun visibleImages() {
        ivAnswers.forEach {
            it.isInvisible = false
        }
    }

    private fun visibleTexts() {
        tvAnswers.forEach {
            it.isInvisible = false
        }
    }

    private fun visibleLargeTexts() {
        tvLargeAnswers.forEach {
            it.isInvisible = false
        }
    }

    /**
     * Large text is used only when the large-font flag is set and images are off. An empty text
     * still hides the normal text view, even in large-font mode.
     */
    private fun setAnswerText(text: String, ansTextView: MyQstTextView, largeAnsTextView: MyQstTextView) {
        if (hasLargeFontAnswer && !hasImageAnswer) {
            setAnswerLargeText(ansText = text, largeAnsTextView)
        } else {
            setAnswerNormalText(ansText = text, ansTextView)
        }

        if (text.isEmpty()) {
            ansTextView.visibility = View.GONE
        }
    }

    private fun setAnswerLargeText(ansText: String, tvLargeAnswer: MyQstTextView) {
        tvLargeAnswer.text = ansText
    }

    private fun setAnswerNormalText(ansText: String, tvAnswer: MyQstTextView) {
        tvAnswer.text = ansText
        val viewTreeObserver = tvAnswer.viewTreeObserver

        // Once laid out, give all answers two lines if this one wraps to two
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself before checking, so it runs once; each call to this
                // method registers its own listener.
                tvAnswer.viewTreeObserver.removeOnPreDrawListener(this)

                if (tvAnswer.lineCount == 2) {
                    // _binding is read directly so a draw after destroyView skips the resize
                    // instead of throwing.
                    _binding?.let { binding ->
                        binding.tvAnswer1.setLines(2)
                        binding.tvAnswer2.setLines(2)
                        binding.tvAnswer3.setLines(2)
                        binding.tvAnswer4.setLines(2)
                    }
                }

                // Returning true lets the current frame draw.
                return true
            }
        })
    }

    private fun setAnswerImage(imageUrl: String, imageView: ImageView) {
        loadQstImage(
            root.context,
            imageView,
            imageUrl
        )
    }

    private fun setAnswerContentDesc(ansLayout: ConstraintLayout) {
        ansLayout.contentDescription = "correct"
        ansLayout.tag = "correct"
    }

    /**
     * All four backgrounds are reset first, so only one answer looks selected; the image and
     * large-font modes use a different selected drawable.
     */
    private fun setSelectedBg(v: View) {
        rlLayAnswers.forEach {
            it.setBackgroundResource(R.drawable.bg_choose_answer_empty_new)
        }
        if (hasLargeFontAnswer || hasImageAnswer) {
            v.setBackgroundResource(R.drawable.bg_choose_answer_selected_new)
        } else {
            v.setBackgroundResource(R.drawable.bg_choose_answer_selected)
        }
    }

    /**
     * selectedLayAnswer is set before the listener is called, so a listener that at once requests
     * a result background finds the tapped card. A null view or another id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlLayAnswer1 -> {
                if (!checkedAnswer) {
                    selectedLayAnswer = rlLayAnswers[cardIndex1st]
                    setSelectedBg(rlLayAnswers[cardIndex1st])
                    listener?.cardClicked(cardIndex1st)
                }
            }

            R.id.rlLayAnswer2 -> {
                if (!checkedAnswer) {
                    selectedLayAnswer = rlLayAnswers[cardIndex2nd]
                    setSelectedBg(rlLayAnswers[cardIndex2nd])
                    listener?.cardClicked(cardIndex2nd)
                }
            }

            R.id.rlLayAnswer3 -> {
                if (!checkedAnswer) {
                    selectedLayAnswer = rlLayAnswers[cardIndex3rd]
                    setSelectedBg(rlLayAnswers[cardIndex3rd])
                    listener?.cardClicked(cardIndex3rd)
                }
            }

            R.id.rlLayAnswer4 -> {
                if (!checkedAnswer) {
                    selectedLayAnswer = rlLayAnswers[cardIndex4th]
                    setSelectedBg(rlLayAnswers[cardIndex4th])
                    listener?.cardClicked(cardIndex4th)
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
