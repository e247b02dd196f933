/*
 * Keeps the review quiz settings (a question count and three question-type flags) in fields. The
 * switches update these fields, and setQuizData and setQuestionCount overwrite them. Tapping start
 * sends them to the listeners. Each switch change calls checkButton, which disables start while
 * all three types are off. The question-count row only reports a tap; the new count comes back
 * through setQuestionCount.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentSetUpReviewTestBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewsQuizData
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class SetUpReviewTestViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<SetUpReviewTestView.Listener>(), SetUpReviewTestView {

    /**
     * These defaults apply until setQuizData or setQuestionCount runs: 20 questions with all three
     * types on.
     */
    private var questionCount = 20
    private var tureFalse: Boolean = true
    private var multipleChoice: Boolean = true
    private var written: Boolean = true

    private var _binding: FragmentSetUpReviewTestBinding? = FragmentSetUpReviewTestBinding.inflate(inflater, parent, false)
    private val binding get() = _binding!!

    init {
        rootView = binding.root

        binding.collapseTopBar.setOnIconClickListener {
            listeners.forEach { it.onCloseClicked() }
        }

        binding.swTureFalse.setOnCheckedChangeListener { _, on ->
            tureFalse = on
            checkButton()
        }
        binding.swMultipleChoice.setOnCheckedChangeListener { _, on ->
            multipleChoice = on
            checkButton()
        }
        binding.swWritten.setOnCheckedChangeListener { _, on ->
            written = on
            checkButton()
        }

        binding.lbStartQuiz.setOnClickListener(this)
        binding.llQuestionCount.setOnClickListener(this)
    }

    private fun checkButton() {
        // For example, all three off disables start, and any single one on enables it again.
        binding.lbStartQuiz.isEnabled = tureFalse || multipleChoice || written
    }

    override fun setQuestionCount(questionCount: Int) {
        this.questionCount = questionCount
        binding.tvQuestionCount.text = questionCount.toString()
    }

    override fun setLestScore(lestScore: Int) {
        // A score of zero or below leaves the card as it is; 85 shows "85 %".
        if (lestScore > 0) {
            binding.run {
                cvLestScore.visibility = View.VISIBLE
                tvLestScore.text = "$lestScore %"
            }
        }
    }

    override fun setQuizData(reviewsQuizData: ReviewsQuizData) {
        binding.run {

            tvQuestionCount.text = reviewsQuizData.oldQuestionCount.toString()

            // Here the limit is -1, so a saved score of 0 shows "0 %", which setLestScore would
            // not show.
            if (reviewsQuizData.lastScore > -1) {
                cvLestScore.visibility = View.VISIBLE
                tvLestScore.text = reviewsQuizData.lastScore.toString() + " %"
            }

            tureFalse = reviewsQuizData.tureFalse
            multipleChoice = reviewsQuizData.multipleChoice
            written = reviewsQuizData.written

            // Changing isChecked calls the switch listeners, which write the same values back and
            // rerun checkButton.
            swTureFalse.isChecked = tureFalse
            swMultipleChoice.isChecked = multipleChoice
            swWritten.isChecked = written

            swTureFalse.setOnCheckedChangeListener { _, on ->
                tureFalse = on
                checkButton()
            }
            swMultipleChoice.setOnCheckedChangeListener { _, on ->
                multipleChoice = on
                checkButton()
            }
            swWritten.setOnCheckedChangeListener { _, on ->
                written = on
                checkButton()
            }

            // This sets the count sent on start to the saved value without going through
            // setQuestionCount.
            this@SetUpReviewTestViewImpl.questionCount = reviewsQuizData.oldQuestionCount

        }
    }

    override fun onClick(view: View?) {
        // Dispatches by view id; clicks from any other view are ignored.
        when (view?.id) {
            R.id.lbStartQuiz -> {
                listeners.forEach {
                    it.onStartQuizClicked(
                        questionCount,
                        tureFalse,
                        multipleChoice,
                        written
                    )
                }
            }
            R.id.llQuestionCount -> {
                listeners.forEach { it.onQuestionCountClicked() }
            }
        }

    }

    override fun destroyView() {
        _binding = null
    }
}
