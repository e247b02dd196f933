/*
 * Declares the main reviews screen contract: callers push the full and favourite review lists, a
 * count that decides which controls appear, and the filter icon state. Listeners get filter,
 * search, info, favourite, quiz start and sound playback events.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers
import tr.com.privolix.arabee.utilities.audio.AudioHelper

interface ReviewsViewNew : ObservableViewMvc<ReviewsViewNew.Listener>, View.OnClickListener, ViewBindingTriggers {
    fun setReviews(reviews: List<ReviewDb>)
    fun setFavoriteReviews(favoriteReviews: List<ReviewDb>)
    fun setReviewsCountBasedViews(count: Int)
    fun setFilterIconActive(activeFilter: Boolean)
    fun enableFavToggle()

    interface Listener {
        fun onReviewFilterClicked()
        fun onReviewSearchClicked()
        fun onReviewInfoClicked()
        fun onReviewToggleFavClicked(reviewDb: ReviewDb)
        fun onStartQuizClicked()
        fun playSoundUrl(cardSound: String, audioListener: AudioHelper.AudioListener?)
    }
}
