/*
 * Shows a dialog body where the user picks how many review questions to take, using a number
 * picker bounded by the quiz data. The picked count is kept in oldQuestionCount as the picker
 * moves and is handed to every listener when Done is tapped, while the close icon only reports
 * dismissal. Until setQuizData runs, Done reports 0.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import java.util.Locale
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutReviewQuestionCountDialogBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewsQuizData
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class ReviewQuestionCountViewImpl(inflater: LayoutInflater, parent: ViewGroup?) : BaseObservableViewMvc<ReviewQuestionCountView.Listener>(), ReviewQuestionCountView {

    private var _binding: LayoutReviewQuestionCountDialogBinding? = null
    /**
     * Throws once destroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private var oldQuestionCount: Int = 0

    init {
        _binding = LayoutReviewQuestionCountDialogBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding.btnDone.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)

        // Pads each value to two characters with English digits, so 5 shows as " 5".
        binding.npNumberPicker.setFormatter(NumberPicker.Formatter { i -> String.format(Locale.ENGLISH, "%2d", i) })
    }

    override fun setQuizData(reviewsQuizData: ReviewsQuizData) {
        oldQuestionCount = reviewsQuizData.oldQuestionCount

        binding.npNumberPicker.apply {
            minValue = reviewsQuizData.minQuestionCount
            maxValue = reviewsQuizData.maxQuestionCount
            value = reviewsQuizData.oldQuestionCount
            oldQuestionCount = value
            wrapSelectorWheel = false
            // Keeps the count in step with scrolling so Done reports the latest pick.
            setOnValueChangedListener { _, _, newVal -> oldQuestionCount = newVal }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnDone -> {
                for (listener in listeners) {
                    listener.onDoneClicked(oldQuestionCount)
                }
            }
            R.id.ivClose -> {
                for (listener in listeners) {
                    listener.onCloseClicked()
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
