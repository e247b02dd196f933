/*
 * Declares the contract for the review filter screen. The controller seeds the level and score
 * options, and the view returns the chosen lists through onSaveClicked or reports a close.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View

import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterLevel
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterScore
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface ReviewFilterView : ObservableViewMvc<ReviewFilterView.Listener>,
    View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onCloseClicked()
        /**
         * Receives both full lists with their checked flags, not only the selected items.
         */
        fun onSaveClicked(
            filterLevels: List<ReviewFilterLevel>,
            filterScores: List<ReviewFilterScore>,
        )
    }

    fun initLevelFilter(levels: List<ReviewFilterLevel>)
    fun initScoresFilter(scores: List<ReviewFilterScore>)
}
