/*
 * Shows up to four multiple-choice answer cards from one inflated binding and reports taps to a
 * ChooseAnswerClickListener. setViewData fills a card and records which card holds the correct
 * answer. A click marks that card as selected and reports its index, but only while checkedAnswer
 * is false. After the check, the result setters colour the selected card and the correct card.
 * When hasSounds is true, the answer texts start hidden and a tap also asks the listener to play
 * that card's sound and runs its Lottie animation. destroyView drops the binding, and any later
 * access through binding throws.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.classes.MyQstTextView
import tr.com.privolix.arabee.databinding.LayoutChooseAnswersTextBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody

class ChooseAnswerRectViewImpl(inflater: LayoutInflater,
                               parent: ViewGroup?,
                               private val hasSounds: Boolean,
                               private val listener: ChooseAnswerView.ChooseAnswerClickListener?) :
    ChooseAnswerView, View.OnClickListener {
    /**
     * While true, taps no longer change the selection or call cardClicked, but sound cards still
     * play. resetAnswerFlags sets it back to false.
     */
    override var checkedAnswer = false
    /**
     * Set by setViewData to the card whose item is correct. If several items are correct, the last
     * one wins; if none is, it stays null and the result setters leave it unpainted.
     */
    private var correctLayAnswer: View? = null
    /**
     * The card last tapped while unchecked. It is null before any tap, so the result setters then
     * change only the correct card.
     */
    private var selectedLayAnswer: View? = null
    private var _binding: LayoutChooseAnswersTextBinding? = null
    /**
     * Throws once _binding is null after destroyView, which is why some methods check _binding
     * first.
     */
    private val binding get() = _binding!!

    /**
     * These lists are rebuilt from the binding on every access. Index 0 to 3 means the same card
     * in all six lists, so code indexes across them with one shared position.
     */
    private val cards
        get() = with(binding) {
            listOf(cvAnswer1, cvAnswer2, cvAnswer3, cvAnswer4)
        }

    private val tvAnswers
        get() = with(binding) {
            listOf(tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4)
        }

    private val ansLayouts
        get() = with(binding) {
            listOf(clLayAnswer1, clLayAnswer2, clLayAnswer3, clLayAnswer4)
        }
    private val rlLayAnswers
        get() = with(binding) {
            listOf(rlLayAnswer1, rlLayAnswer2, rlLayAnswer3, rlLayAnswer4)
        }

    private val soundImages
        get() = with(binding) {
            listOf(ivAnswer1IvLottie,
                   ivAnswer2IvLottie,
                   ivAnswer3IvLottie,
                   ivAnswer4IvLottie)
        }
    private val soundLottie
        get() = with(binding) {
            listOf(laAnswer1Lottie,
                   laAnswer2Lottie,
                   laAnswer3Lottie,
                   laAnswer4Lottie)
        }

    companion object {
        private const val cardIndex1st = 0
        private const val cardIndex2nd = 1
        private const val cardIndex3rd = 2
        private const val cardIndex4th = 3
    }

    /**
     * The binding must be inflated before listeners are attached and visibility is set, because
     * every later step reads it.
     */
    init {
        _binding = LayoutChooseAnswersTextBinding.inflate(inflater, parent, false)
        setOnClickListeners()
        if (hasSounds) {
            resetSoundsLottie()
            invisibleTexts()
        } else visibleTexts()
    }

    override val root: View
        get() = binding.root

    /**
     * Puts every card back to its static sound icon with the animation paused and hidden. It does
     * nothing after destroyView.
     */
    override fun resetSoundsLottie() {
        if (_binding != null) {
            soundImages.forEachIndexed { index, view ->
                view.visibility = View.VISIBLE
                soundLottie[index].pauseAnimation()
                soundLottie[index].visibility = View.INVISIBLE
            }
        }
    }

    /**
     * index must be 0 to 3, or the list lookup throws. This only makes a card visible; it never
     * hides cards from earlier data or clears an earlier correct marking.
     */
    override fun setViewData(index: Int, item: AnswerBody) {

        cards[index].visibility = View.VISIBLE
        setAnswerText(item.text, tvAnswers[index])
        // The "correct" marker goes on the inner ConstraintLayout, while result colours go on the
        // matching clickable rlLayAnswer view.
        if (item.correct) {
            setAnswerContentDesc(ansLayouts[index])
            correctLayAnswer = rlLayAnswers[index]
        }
    }

    override fun resetAnswerFlags() {
        checkedAnswer = false
    }

    override fun setCorrectSelectedAnswerBg() {
        selectedLayAnswer?.setBackgroundResource(
                if (hasSounds) R.drawable.ic_choose_ans_green
                else R.drawable.ic_choose_ans_green_bg)
    }

    /**
     * Example: with hasSounds false and a wrong card tapped, the correct card gets
     * ic_choose_ans_green_bg and the tapped card gets ic_choose_ans_red_bg.
     */
    override fun setWrongSelectedAnswerBg() {
        if (hasSounds) {
            correctLayAnswer?.setBackgroundResource(R.drawable.ic_choose_ans_green)
            selectedLayAnswer?.setBackgroundResource(R.drawable.ic_choose_ans_red)
        } else {
            correctLayAnswer?.setBackgroundResource(R.drawable.ic_choose_ans_green_bg)
            selectedLayAnswer?.setBackgroundResource(R.drawable.ic_choose_ans_red_bg)
        }
    }

    private fun visibleTexts() {
        tvAnswers.forEach {
            it.visibility = View.VISIBLE
        }
    }

    private fun invisibleTexts() {
        tvAnswers.forEach {
            it.visibility = View.INVISIBLE
        }
    }


    /**
     * Empty text is hidden even when texts are otherwise visible. The pre-draw listener is still
     * registered for it.
     */
    private fun setAnswerText(text: String, ansTextView: MyQstTextView) {
        setAnswerNormalText(text, ansTextView)
        if (text.isEmpty()) ansTextView.visibility = View.INVISIBLE
    }


    /**
     * lineCount is only known after layout, so the check runs in a one-shot pre-draw listener that
     * removes itself first. It returns true so the frame still draws. The two-line setting is
     * never undone here.
     */
    private fun setAnswerNormalText(ansText: String, tvAnswer: MyQstTextView) {
        tvAnswer.text = ansText
        val vto = tvAnswer.viewTreeObserver
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                tvAnswer.viewTreeObserver.removeOnPreDrawListener(this)
                // When one answer wraps to two lines, give all answers two lines so the cards stay equal
                if (tvAnswer.lineCount == 2) {
                    _binding?.tvAnswer1?.setLines(2)
                    _binding?.tvAnswer2?.setLines(2)
                    _binding?.tvAnswer3?.setLines(2)
                    _binding?.tvAnswer4?.setLines(2)
                }
                return true
            }
        })
    }


    private fun setAnswerContentDesc(ansLayout: ConstraintLayout) {
        ansLayout.contentDescription = "correct"
        ansLayout.tag = "correct"
    }

    private fun setOnClickListeners() {
        binding.rlLayAnswer1.setOnClickListener(this)
        binding.rlLayAnswer2.setOnClickListener(this)
        binding.rlLayAnswer3.setOnClickListener(this)
        binding.rlLayAnswer4.setOnClickListener(this)
    }


    /**
     * Clears all four backgrounds first, so only v stays marked, even after a tap on a different
     * card.
     */
    private fun setSelectedBg(v: View) {
        rlLayAnswers.forEach {
            it.setBackgroundResource(R.drawable.bg_choose_answer_empty_new)
        }
        v.setBackgroundResource(if (hasSounds) R.drawable.bg_choose_answer_selected_new
                                else R.drawable.bg_choose_answer_selected)
    }

    /**
     * Only the tapped index animates. Every other card is paused and shows its icon again, so one
     * animation runs at a time.
     */
    private fun setPlayingSoundLottie(index: Int) {
        if (!hasSounds) return
        soundImages.forEachIndexed { i, view ->
            if (i == index) {
                view.visibility = View.INVISIBLE
                soundLottie[index].playAnimation()
                soundLottie[index].visibility = View.VISIBLE
            } else {
                view.visibility = View.VISIBLE
                soundLottie[i].pauseAnimation()
                soundLottie[i].visibility = View.INVISIBLE
            }
        }
    }

    /**
     * All four branches follow the same pattern. The sound step sits outside the checkedAnswer
     * guard, so tapping still replays sounds after the answer has been checked.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlLayAnswer1 -> {
                if (!checkedAnswer && _binding != null) {
                    selectedLayAnswer = rlLayAnswers[0]
                    setSelectedBg(rlLayAnswers[0])
                    listener?.cardClicked(cardIndex1st)
                }
                if (hasSounds) {
                    listener?.playCardSound(cardIndex1st)
                    setPlayingSoundLottie(cardIndex1st)
                }
            }
            R.id.rlLayAnswer2 -> {
                if (!checkedAnswer && _binding != null) {
                    selectedLayAnswer = rlLayAnswers[1]
                    setSelectedBg(rlLayAnswers[1])
                    listener?.cardClicked(cardIndex2nd)
                }
                if (hasSounds) {
                    listener?.playCardSound(cardIndex2nd)
                    setPlayingSoundLottie(cardIndex2nd)
                }
            }

            R.id.rlLayAnswer3 -> {
                if (!checkedAnswer && _binding != null) {
                    selectedLayAnswer = rlLayAnswers[2]
                    setSelectedBg(rlLayAnswers[2])
                    listener?.cardClicked(cardIndex3rd)
                }
                if (hasSounds) {
                    listener?.playCardSound(cardIndex3rd)
                    setPlayingSoundLottie(cardIndex3rd)
                }
            }
            R.id.rlLayAnswer4 -> {
                if (!checkedAnswer && _binding != null) {
                    selectedLayAnswer = rlLayAnswers[3]
                    setSelectedBg(rlLayAnswers[3])
                    listener?.cardClicked(cardIndex4th)
                }
                if (hasSounds) {
                    listener?.playCardSound(cardIndex4th)
                    setPlayingSoundLottie(cardIndex4th)
                }
            }
        }
    }

    /**
     * No-op for this layout; it exists only to satisfy the interface.
     */
    override fun changeSquareTripleSize(hasQstImage: Boolean) = Unit

    /**
     * After this, resetSoundsLottie and the selection part of onClick skip their work, while other
     * members that use binding throw.
     */
    override fun destroyView() {
        _binding = null
    }
}
