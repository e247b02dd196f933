/*
 * Declares the contract for choosing how many review questions to take. The controller supplies
 * quiz data, and the view reports a close or the selected question count through Listener.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View

import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewsQuizData
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ReviewQuestionCountView : ObservableViewMvc<ReviewQuestionCountView.Listener>,
    View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onCloseClicked()
        fun onDoneClicked(questionCount: Int)
    }

    fun setQuizData(reviewsQuizData: ReviewsQuizData)
}
