/*
 * Sets the contract for the review test setup screen: the view reports start, question-count and
 * close taps, and receives the count, saved quiz settings and last score.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewsQuizData
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface SetUpReviewTestView : ObservableViewMvc<SetUpReviewTestView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        /**
         * Receives the current question count and the three question-type switch states.
         */
        fun onStartQuizClicked(
            questionCount: Int,
            tureFalse: Boolean,
            multipleChoice: Boolean,
            written: Boolean
        )

        fun onQuestionCountClicked()
        fun onCloseClicked()
    }

    fun setQuestionCount(questionCount: Int)
    fun setQuizData(reviewsQuizData: ReviewsQuizData)
    fun setLestScore(lestScore: Int)
}
